/*
 * Loads and shows a rewarded ad for one placement and sends its events to the channel for its key,
 * which it also exposes as a flow. Both loadAd and showAd wait for ad SDK initialization first.
 * showAd starts a load and waits for the result. It then either sends Failed with the error name
 * or shows the ad, passing each event from the wrapper to the channel. Instances come from the
 * assisted factory, which supplies the placement and the key.
 */
package com.lorvibex.ads.admob.rewardedad

import com.lorvibex.ads.admob.core.AdUnitIdProvider
import com.lorvibex.ads.core.AdPlacement
import com.lorvibex.ads.core.AdsInitializer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import timber.log.Timber
import android.app.Activity

class RewardedAdManager @AssistedInject constructor(
    @Assisted adPlacement: AdPlacement.RewardedAd,
    @Assisted private val key: String,
    adUnitIdProvider: AdUnitIdProvider,
    private val adsInitializer: AdsInitializer,
) {
    /**
     * The lambda builds a wrapper with the ad unit ID for this placement, and RewardedAdWrappers
     * is looked up by placement.
     */
    private val rewardedAd = RewardedAdWrappers.getOrPut(adPlacement) {
        RewardedAdWrapper(
            adPlacement = adPlacement,
            adUnitId = adUnitIdProvider.get(adPlacement),
        )
    }
    /**
     * Any manager created with the same key reads from the same channel, so collectors of
     * different managers compete for its events.
     */
    val rewardedAdEvent = RewardedAdEventChannels.receiveEventAsFlow(key)

    suspend fun loadAd(activity: Activity) {
        loge("loadAd()")
        adsInitializer.awaitInitialization()

        rewardedAd.loadAd(activity)
    }

    suspend fun showAd(activity: Activity) {
        loge("showAd()")
        adsInitializer.awaitInitialization()

        // A load is started here even if loadAd was called earlier, so awaitLoadingAd has an
        // outcome to wait for.
        rewardedAd.loadAd(activity)
        when (val loadResult: RewardedAdWrapper.LoadResult = rewardedAd.awaitLoadingAd()) {
            is RewardedAdWrapper.LoadResult.Failure -> {
                loge("広告ロード失敗")
                sendRewardedEvent(
                    RewardedAdEvent.Failed(
                        convertLoadErrorCodeToString(loadResult.error.code)
                    ),
                )
            }

            RewardedAdWrapper.LoadResult.Success -> {
                loge("広告ロード成功")
                showAdInternal(activity)
            }
        }
    }

    private fun showAdInternal(activity: Activity) {
        loge("showAdInternal()")
        rewardedAd.showAd(activity) {
            loge("onEvent() $it")
            sendRewardedEvent(it)
        }
    }

    private fun sendRewardedEvent(event: RewardedAdEvent) {
        loge("sendRewardedEvent(): ${event::class.java.simpleName}")
        // Exceptions from sending are caught and the ChannelResult is not checked, so an event
        // that cannot be buffered is not retried.
        runCatching {
            RewardedAdEventChannels.sendEvent(
                key = key,
                event = event,
            )
        }
    }

    // AdMobのロードエラーコードを名前に変換する
    private fun convertLoadErrorCodeToString(errorCode: Int): String =
        when (errorCode) {
            // For example, code 3 gives "NO_FILL", and an unlisted code such as 9 gives "9".
            0 -> "INTERNAL_ERROR"
            1 -> "INVALID_REQUEST"
            2 -> "NETWORK_ERROR"
            3 -> "NO_FILL"
            else -> errorCode.toString()
        }

    private fun loge(message: String) {
        Timber.tag("AdMob").e("[$TAG] $message")
    }

    @AssistedFactory
    interface Factory {
        fun create(
            adPlacement: AdPlacement.RewardedAd,
            key: String,
        ): RewardedAdManager
    }

    companion object {
        private const val TAG = "RewardedAdManager"
    }
}
