/*
 * For each analytics params value, collects the view model's available movie count for that key
 * and revenue model, drops repeated equal counts, and hands the counts to RewardAdLoadCollector.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

internal class AvailableMovieCountCollector(
    private val activity: FreemiumComicDetailActivity,
) : FlowCollector<AnalyticsParams> {
    override suspend fun emit(value: AnalyticsParams) {
        // emit suspends until this inner collection ends, so the next params value waits behind
        // it.
        activity.viewModel.getAvailableMovieCount(
            revenueModelType = value.revenueModelType,
            key = value.key,
            maxCount = value.movieCount,
        ).distinctUntilChanged().collect(
            collector = RewardAdLoadCollector(activity = activity, params = value),
        )
    }
}
