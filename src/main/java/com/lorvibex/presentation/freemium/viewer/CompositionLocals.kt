/*
 * Declares static composition locals for native ad helpers and banner view data; reading one with
 * no provider above it throws. Nullable types still require an explicit provider, which may supply
 * null. Changing a provided value recomposes the whole subtree under it.
 */
package com.lorvibex.presentation.freemium.viewer

import android.view.View

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp

import com.lorvibex.ads.core.nativead.NativeAdUiHelper

val LocalNativeAdViewerPrUiHelper = staticCompositionLocalOf<NativeAdUiHelper> {
    error("LocalNativeAdViewerPrUiHelper not present")
}

/**
 * Null is a legal provided value, unlike the required PR helper above.
 */
val LocalNativeAdViewerEndUiHelper = staticCompositionLocalOf<NativeAdUiHelper?> {
    error("LocalNativeAdViewerEndUiHelper not present")
}

val LocalNativeAdViewerFullScreenUiHelper = staticCompositionLocalOf<NativeAdUiHelper?> {
    error("LocalNativeAdViewerFullScreenUiHelper not present")
}

val LocalBannerView = staticCompositionLocalOf<View?> {
    error("LocalBannerView not present")
}

val LocalBannerHeight = staticCompositionLocalOf<Dp?> {
    error("LocalBannerView not present")
}
