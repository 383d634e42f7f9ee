/*
 * Receives available movie counts for one title and asks the rewarded ad controller to load an ad,
 * with the placement derived from that title's revenue model.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.freemium.common.RewardedAdController
import kotlinx.coroutines.flow.FlowCollector

internal class RewardAdLoadCollector(
    private val activity: FreemiumComicDetailActivity,
    private val params: AnalyticsParams,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // A count of 0 or below loads nothing; 1 or more loads an ad.
        if (value > 0) {
            activity.rewardedAdController.loadRewardedAd(
                activity = activity,
                ad = activity.rewardedAdController.convertRevenueModelTypeToAdPlacement(
                    params.revenueModelType,
                ),
            )
        }
    }
}
