/*
 * Returns a fixed ad unit id string for a placement, with one overload per placement kind
 * (rewarded, native, banner and app-open), each built on a when over that kind's values.
 */
package com.lorvibex.ads.admob.adunitidprovider

import com.lorvibex.ads.admob.core.AdUnitIdProvider
import com.lorvibex.ads.core.AdPlacement

class ProductionAdUnitIdProvider : AdUnitIdProvider {
    override fun get(rewardedAdPlacement: AdPlacement.RewardedAd): String {
        // The when has no else branch, so a new RewardedAd value will not compile until it is
        // given an id here; the same holds for each overload below.
        return when (rewardedAdPlacement) {
            AdPlacement.RewardedAd.LOGIN_BONUS -> "YOUR_AD_UNIT_ID_LOGIN_BONUS"
            AdPlacement.RewardedAd.MEDAL_COMIC -> "YOUR_AD_UNIT_ID_MEDAL_COMIC"
            AdPlacement.RewardedAd.TICKET_COMIC -> "YOUR_AD_UNIT_ID_TICKET_COMIC"
            AdPlacement.RewardedAd.DAILY_BONUS -> "YOUR_AD_UNIT_ID_DAILY_BONUS"
        }
    }

    override fun get(nativeAdPlacement: AdPlacement.NativeAd): String {
        return when (nativeAdPlacement) {
            AdPlacement.NativeAd.FREEMIUM_VIEWER_START -> "YOUR_AD_UNIT_ID_FREEMIUM_VIEWER_START"
            AdPlacement.NativeAd.FREEMIUM_VIEWER_PR -> "YOUR_AD_UNIT_ID_FREEMIUM_VIEWER_PR"
            AdPlacement.NativeAd.FREEMIUM_VIEWER_END -> "YOUR_AD_UNIT_ID_FREEMIUM_VIEWER_END"
            AdPlacement.NativeAd.FREEMIUM_VIEWER_FULLSCREEN -> "YOUR_AD_UNIT_ID_FREEMIUM_VIEWER_FULLSCREEN"
        }
    }

    override fun get(bannerAdPlacement: AdPlacement.BannerAd): String {
        return when (bannerAdPlacement) {
            // Only one banner placement exists, so this when has a single branch.
            AdPlacement.BannerAd.FREEMIUM_COMIC -> "YOUR_AD_UNIT_ID_FREEMIUM_COMIC"
        }
    }

    override fun get(appOpenAdPlacement: AdPlacement.AppOpenAd): String {
        return when (appOpenAdPlacement) {
            AdPlacement.AppOpenAd.HOME -> "YOUR_AD_UNIT_ID_APP_OPEN_HOME"
        }
    }
}
