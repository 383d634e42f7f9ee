/*
 * Declares a single method that fills the injected fields of a FreemiumComicDetailActivity.
 */
package com.lorvibex.presentation.freemium.detail;

public interface FreemiumComicDetailActivity_GeneratedInjector {
    void injectFreemiumComicDetailActivity(FreemiumComicDetailActivity freemiumComicDetailActivity);
}
