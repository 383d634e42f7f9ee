/*
 * Contract for loading and then showing an app-open ad on an activity, exposing whether one is
 * currently on screen.
 */
package com.lorvibex.ads.admob.appopenadmanager

import android.app.Activity

interface AppOpenAdManager {
    /**
     * AppOpenAdを表示中かどうかを返す。
     */
    val isShowingAd : Boolean

    fun loadAndShowAd(
        activity: Activity,
        appOpenAdGtmEventListener: AppOpenAdGtmEventListener?,
    )
}
