/*
 * Declares the hook that fills a FreemiumViewerActivity's injected members.
 */
package com.lorvibex.presentation.freemium.viewer;

public interface FreemiumViewerActivity_GeneratedInjector {
    void injectFreemiumViewerActivity(FreemiumViewerActivity freemiumViewerActivity);
}
