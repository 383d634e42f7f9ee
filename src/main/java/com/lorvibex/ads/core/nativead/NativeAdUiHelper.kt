/*
 * Exposes native ad loading as StateFlows. Callers start or cancel a load for a placement, observe
 * its load state, and use the renderer once it is non-null. The Factory's flag can ask for loading
 * at creation.
 */
package com.lorvibex.ads.core.nativead

import androidx.lifecycle.LifecycleOwner
import com.lorvibex.ads.core.AdPlacement
import kotlinx.coroutines.flow.StateFlow

interface NativeAdUiHelper {

    val nativeAdRendererFlow: StateFlow<NativeAdRenderer?>

    val nativeAdLoadStateFlow: StateFlow<NativeAdLoadState>

    fun cancelLoadAd()

    fun loadAd(nativeAd: AdPlacement.NativeAd)

    interface Factory {
        fun create(
            lifecycleOwner: LifecycleOwner,
            loadImmediately: Boolean = false,
        ): NativeAdUiHelper
    }
}
