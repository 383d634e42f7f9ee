/*
 * Drives a rewarded ad for one activity and placement: load it, then show it. Callers observe one
 * flow for the start of playback and one for the close event, which carries a Boolean.
 */
package com.lorvibex.ads.core.rewardedad

import androidx.fragment.app.FragmentActivity
import com.lorvibex.ads.core.AdPlacement
import kotlinx.coroutines.flow.Flow

interface RewardedAdUiHelper {

    val closedAdEvent: Flow<Boolean>

    // 広告が表示され、再生が開始されるイベント
    val startPlayingEvent: Flow<Unit>

    fun loadAd()
    fun showAd()

    interface Factory {
        fun create(
            activity: FragmentActivity,
            placement: AdPlacement.RewardedAd,
        ): RewardedAdUiHelper
    }
}
