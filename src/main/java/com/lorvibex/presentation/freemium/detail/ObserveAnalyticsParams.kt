/*
 * Turns view model state into rewarded ad loads: each new MEDAL or TICKET params value looks up
 * the available movies, and a positive count loads an ad.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 動画の広告ロード処理
 *  - ロードするかは、広告表示分の動画がまだある場合のみ
 * @see com.lorvibex.presentation.freemium.common.RewardedAdController
 */
internal suspend fun FreemiumComicDetailActivity.observeAnalyticsParams() {
    val state = viewModel.state
    val flow = MedalTicketFlow(
        AnalyticsParamsFlow(state).distinctUntilChanged(),
    )
    flow.collect(AvailableMovieCountCollector(this@observeAnalyticsParams))
}
