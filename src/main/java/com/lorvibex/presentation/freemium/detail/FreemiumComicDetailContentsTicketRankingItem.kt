/*
 * Renders the ticket ranking as a lazy-list item, feeding the ticket entries from the UI state and
 * the expanded flag into the shared ranking list.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class FreemiumComicDetailContentsTicketRankingItem(
    private val expanded: Boolean,
    private val uiState: FreemiumComicDetailUiState,
    private val onEvent: (ViewEvent) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // See-all carries TICKET; item taps use a ticket-specific event.
        RankingList(
            isExpanded = expanded,
            type = RankingType.TICKET,
            stateRankingItems = uiState.ticketRanking,
            onClickAllRanking = {
                onEvent(ViewEvent.OnClickAllRanking(RankingType.TICKET))
            },
            onClickItem = {
                onEvent(
                    ViewEvent.OnClickTicketRankingItem(it)
                )
            },
        )
    }
}
