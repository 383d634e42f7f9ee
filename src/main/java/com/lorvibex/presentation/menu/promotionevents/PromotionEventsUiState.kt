/*
 * Holds one immutable snapshot of the screen: loading and error flags, the loaded items, a
 * load-more error flag and the next page, which defaults to -1.
 */
package com.lorvibex.presentation.menu.promotionevents

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class PromotionEventsUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val eventItems: ImmutableList<EventItem> = emptyList<EventItem>().toImmutableList(),
    val isLoadMoreError: Boolean = false,
    val nextPage: Int = -1,
)
