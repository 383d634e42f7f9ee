/*
 * Lists the user actions the store title detail screen can report. Singleton objects stand for
 * actions that need no data, while data classes carry the ids, names, titles or content involved,
 * with value equality. Because the interface is sealed, a `when` over these events can be checked
 * by the compiler as exhaustive.
 */
package com.lorvibex.presentation.store.booklist

import com.lorvibex.presentation.home.genrefeature.common.BookTitle

sealed interface StoreTitleDetailEvent {
    data object NavigationIconClicked : StoreTitleDetailEvent

    data class AllVolumesButtonClicked(val titleId: Int, val titleName: String) : StoreTitleDetailEvent

    data class RecentBrowsedTitleItemClicked(val title: BookTitle) : StoreTitleDetailEvent

    data object RetryButtonClicked : StoreTitleDetailEvent

    data class PurchaseButtonClicked(val content: StoreTitleContent) : StoreTitleDetailEvent

    data class CampaignButtonClicked(val content: StoreTitleContent) : StoreTitleDetailEvent

    data object BookshelfButtonClicked : StoreTitleDetailEvent

    data object CoinPurchaseButtonClicked : StoreTitleDetailEvent

    data object SearchButtonClicked : StoreTitleDetailEvent

    /**
     * Carries the sort order current at the click, not a chosen replacement.
     */
    data class SortOrderButtonClicked(val currentSortOrder: StoreTitleDetailUiState.SortOrder) : StoreTitleDetailEvent

    /**
     * Passes the whole StoreTitleContent, as the purchase and campaign events do.
     */
    data class StoreBookDetailItemClicked(val title: StoreTitleContent) : StoreTitleDetailEvent

    data class RankingItemClicked(val title: BookTitle) : StoreTitleDetailEvent

    data class AllRankingClicked(val titleId: Int, val titleName: String) : StoreTitleDetailEvent

    data class AuthorTitleItemClicked(val title: BookTitle) : StoreTitleDetailEvent
}
