/*
 * Builds a banner view for a given placement. The Factory ties each helper to the Context and
 * LifecycleOwner it is created with.
 */
package com.lorvibex.ads.core.banner

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.lorvibex.ads.core.AdPlacement

interface BannerUiHelper {

    fun createBannerView(bannerAd: AdPlacement.BannerAd): View

    interface Factory {
        fun create(
            context: Context,
            lifecycleOwner: LifecycleOwner,
        ): BannerUiHelper
    }
}
