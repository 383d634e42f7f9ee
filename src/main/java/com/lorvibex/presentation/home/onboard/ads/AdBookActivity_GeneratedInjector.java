/*
 * Hilt_AdBookActivity.inject casts the component to this interface to fill the activity's fields.
 */
package com.lorvibex.presentation.home.onboard.ads;

public interface AdBookActivity_GeneratedInjector {
    void injectAdBookActivity(AdBookActivity unsafeCoerceIntrinsic);
}
