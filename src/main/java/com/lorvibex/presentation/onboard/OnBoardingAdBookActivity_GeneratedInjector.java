/*
 * Implemented by the activity component: inject casts the component to this type to fill the
 * activity's fields.
 */
package com.lorvibex.presentation.onboard;

public interface OnBoardingAdBookActivity_GeneratedInjector {
    void injectOnBoardingAdBookActivity(OnBoardingAdBookActivity onBoardingAdBookActivity);
}
