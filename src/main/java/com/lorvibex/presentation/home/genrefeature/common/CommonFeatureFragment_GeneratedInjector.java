/*
 * Injection entry point for CommonFeatureFragment; Hilt_CommonFeatureFragment.inject calls it
 * through the component.
 */
package com.lorvibex.presentation.home.genrefeature.common;

public interface CommonFeatureFragment_GeneratedInjector {
    void injectCommonFeatureFragment(CommonFeatureFragment fragment);
}
