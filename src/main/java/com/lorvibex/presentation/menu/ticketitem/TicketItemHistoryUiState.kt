/*
 * Describes the screen state of one history tab. Both variants carry the same fields and differ
 * only in the default of type, so the view model keeps one flow of each.
 */
package com.lorvibex.presentation.menu.ticketitem

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * isError marks a failed first load, while isLoadMoreError marks a failed next page and leaves the
 * loaded list in place; nextToken starts null and then holds whatever token the last fetch
 * returned.
 */
sealed interface TicketItemHistoryUiState {
    val isLoading: Boolean
    val isError: Boolean
    val isLoadMoreError: Boolean
    val type: TicketItemHistoryType
    val itemCount: Int
    val historyList: ImmutableList<TicketItemUiModel>
    val nextToken: String?

    data class SavingTimeItemHistoryUiState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isLoadMoreError: Boolean = false,
        override val type: TicketItemHistoryType = TicketItemHistoryType.SAVING_TIME_ITEM,
        override val itemCount: Int = 0,
        override val historyList: ImmutableList<TicketItemUiModel> = emptyList<TicketItemUiModel>().toImmutableList(),
        override val nextToken: String? = null,
    ) : TicketItemHistoryUiState

    /**
     * The default values describe an idle, empty tab: not loading, no error, zero items and no
     * token.
     */
    data class PremiumTicketHistoryUiState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isLoadMoreError: Boolean = false,
        override val type: TicketItemHistoryType = TicketItemHistoryType.PREMIUM_TICKET,
        override val itemCount: Int = 0,
        override val historyList: ImmutableList<TicketItemUiModel> = emptyList<TicketItemUiModel>().toImmutableList(),
        override val nextToken: String? = null,
    ) : TicketItemHistoryUiState
}
