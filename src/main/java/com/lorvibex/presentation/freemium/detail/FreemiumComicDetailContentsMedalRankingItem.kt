/*
 * Renders the medal ranking as a lazy-list item, feeding the medal entries from the UI state and
 * the expanded flag into the shared ranking list.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class FreemiumComicDetailContentsMedalRankingItem(
    private val expanded: Boolean,
    private val uiState: FreemiumComicDetailUiState,
    private val onEvent: (ViewEvent) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Clicks are tagged MEDAL to tell them from other ranking lists.
        RankingList(
            isExpanded = expanded,
            type = RankingType.MEDAL,
            stateRankingItems = uiState.medalRanking,
            onClickAllRanking = {
                onEvent(ViewEvent.OnClickAllRanking(RankingType.MEDAL))
            },
            onClickItem = {
                onEvent(ViewEvent.OnClickMedalRankingItem(it))
            },
        )
    }
}
