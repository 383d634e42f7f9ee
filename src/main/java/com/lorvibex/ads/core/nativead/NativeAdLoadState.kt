/*
 * The three singleton states a native ad load reports: loading, success or failure.
 */
package com.lorvibex.ads.core.nativead

interface NativeAdLoadState {
    object Loading : NativeAdLoadState

    object Success : NativeAdLoadState

    object Failure : NativeAdLoadState
}
