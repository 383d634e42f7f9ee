/*
 * Draws a loaded native ad into the ViewGroup passed to it.
 */
package com.lorvibex.ads.core.nativead

import android.view.ViewGroup

interface NativeAdRenderer {
    fun displayNativeAd(viewGroup: ViewGroup)
}
