/*
 * Bridges a lazily created rewarded-ad helper to screen code. Callers map a revenue model type to
 * a placement, then call loadRewardedAd or showRewardAd, and each of these first builds the helper
 * once for the given activity. The helper's start-playing and closed events are relayed through
 * buffered channels exposed as flows. A closed event with a true result also sends a video-reward
 * tracking event for the placement.
 */
package com.lorvibex.presentation.freemium.common

import javax.inject.Inject
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvibex.ads.core.AdPlacement
import com.lorvibex.ads.core.rewardedad.RewardedAdUiHelper
import com.lorvibex.appsflyer.AppsFlyerEvent
import com.lorvibex.appsflyer.AppsFlyerEventTracker
import com.lorvibex.domain.model.freemium.RevenueModelType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class RewardedAdController @Inject constructor(
    private val rewardedAdUiHelperFactory: RewardedAdUiHelper.Factory,
    private val appsFlyerEventTracker: AppsFlyerEventTracker,
) {
    /**
     * Set on the first call to ensure with a non-null ad and never replaced; load and show read it
     * only after ensure returns true.
     */
    private lateinit var rewardedAdUiHelper: RewardedAdUiHelper

    /**
     * Buffered channels exposed as flows: receiveAsFlow hands each event to a single collector,
     * and trySend drops the event if the buffer is full.
     */
    private val startPlayingEventChannel = Channel<Unit>(Channel.BUFFERED)
    val startPlayingEvent = startPlayingEventChannel.receiveAsFlow()
    private val closedAdEventChannel = Channel<Boolean>(Channel.BUFFERED)
    val closedAdEvent = closedAdEventChannel.receiveAsFlow()

    /**
     * SELL and null give null, which makes ensure return false, so load and show then do nothing.
     */
    fun convertRevenueModelTypeToAdPlacement(type: RevenueModelType?): AdPlacement.RewardedAd? {
        return when (type) {
            RevenueModelType.MEDAL -> AdPlacement.RewardedAd.MEDAL_COMIC
            RevenueModelType.TICKET -> AdPlacement.RewardedAd.TICKET_COMIC
            RevenueModelType.SELL, null -> null
        }
    }

    fun ensureRewardedAdUiHelper(activity: FragmentActivity, ad: AdPlacement.RewardedAd?): Boolean {
        ad ?: return false
        // Later calls reuse the first helper, keeping its activity and placement even if a
        // different ad is passed.
        if (!::rewardedAdUiHelper.isInitialized) {
            rewardedAdUiHelper = rewardedAdUiHelperFactory.create(activity, ad)
            activity.lifecycleScope.launch {
                rewardedAdUiHelper.startPlayingEvent.collect {
                    startPlayingEventChannel.trySend(Unit)
                }
            }
            activity.lifecycleScope.launch {
                // Closed events are collected only while the activity is resumed, whereas
                // start-playing events are relayed for the whole lifecycle scope.
                activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    rewardedAdUiHelper.closedAdEvent.collect { fetchResult ->
                        closedAdEventChannel.trySend(fetchResult)

                        // 動画視聴型広告完了通知を送信する
                        if (fetchResult) {
                            // Failures in mapping or tracking are swallowed so the collection
                            // keeps running.
                            runCatching {
                                val placement = when (ad) {
                                    AdPlacement.RewardedAd.MEDAL_COMIC -> AppsFlyerEvent.VideoReward.Placement.MEDAL
                                    AdPlacement.RewardedAd.TICKET_COMIC -> AppsFlyerEvent.VideoReward.Placement.TICKET
                                    AdPlacement.RewardedAd.DAILY_BONUS -> AppsFlyerEvent.VideoReward.Placement.DAILY_BONUS
                                    AdPlacement.RewardedAd.LOGIN_BONUS -> AppsFlyerEvent.VideoReward.Placement.LOGIN_BONUS
                                }
                                appsFlyerEventTracker.track(AppsFlyerEvent.VideoReward(placement))
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    fun loadRewardedAd(activity: FragmentActivity, ad: AdPlacement.RewardedAd?) {
        when (ensureRewardedAdUiHelper(activity, ad)) {
            true -> Unit
            false -> return
        }
        rewardedAdUiHelper.loadAd()
    }

    fun showRewardAd(activity: FragmentActivity, ad: AdPlacement.RewardedAd?) {
        when (ensureRewardedAdUiHelper(activity, ad)) {
            true -> Unit
            false -> return
        }
        rewardedAdUiHelper.showAd()
    }
}
