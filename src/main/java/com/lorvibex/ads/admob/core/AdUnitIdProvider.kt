/*
 * Maps each ad placement kind to its ad unit ID string, with one overload per format;
 * BannerUiHelperImpl calls the banner overload when it builds a view.
 */
package com.lorvibex.ads.admob.core

import com.lorvibex.ads.core.AdPlacement

interface AdUnitIdProvider {
    /**
     * バナー広告の[AdPlacement]に対する広告ユニットIDを取得
     */
    fun get(placement: AdPlacement.BannerAd): String

    /**
     * アプリ起動広告の[AdPlacement]に対する広告ユニットIDを取得
     */
    fun get(placement: AdPlacement.AppOpenAd): String

    /**
     * リワード広告の[AdPlacement]に対する広告ユニットIDを取得
     */
    fun get(placement: AdPlacement.RewardedAd): String

    /**
     * ネイティブ広告の[AdPlacement]に対する広告ユニットIDを取得
     */
    fun get(placement: AdPlacement.NativeAd): String
}
