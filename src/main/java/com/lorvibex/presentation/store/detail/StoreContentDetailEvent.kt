/*
 * Models every user action the store content detail screen can report as one sealed type, so a
 * `when` over it can be exhaustive. Taps that need no data are singletons; the rest are data
 * classes carrying the book title, purchase data or content identifiers their handler acts on.
 */
package com.lorvibex.presentation.store.detail

import com.lorvibex.aigentrecommendation.data.AigentRecommendationItems
import com.lorvibex.presentation.home.genrefeature.common.BookTitle

sealed interface StoreContentDetailEvent {
    data object NavigationIconClicked : StoreContentDetailEvent
    data object SearchButtonClicked : StoreContentDetailEvent
    data object RetryButtonClicked : StoreContentDetailEvent
    data object BookshelfButtonClicked : StoreContentDetailEvent
    data object CoinPurchaseButtonClicked : StoreContentDetailEvent

    data class RankingItemClicked(val title: BookTitle) : StoreContentDetailEvent
    data class RecentBrowsedItemClicked(val title: BookTitle) : StoreContentDetailEvent
    /**
     * The recommendation items are nullable, so this event may carry only the tapped title.
     */
    data class RecommendItemClicked(
        val title: BookTitle,
        val recommendItems: AigentRecommendationItems?,
    ) : StoreContentDetailEvent
    data class OtherVolumeItemClicked(val title: BookTitle) : StoreContentDetailEvent
    /**
     * The campaign and purchase taps carry the same purchase data type.
     */
    data class CampaignButtonClicked(val purchaseData: StoreContentDetailUiState.PurchaseData) : StoreContentDetailEvent
    data class PurchaseButtonClicked(val purchaseData: StoreContentDetailUiState.PurchaseData) : StoreContentDetailEvent
    /**
     * Carries both the identifiers and the display name of the content.
     */
    data class OtherVolumesArrowClicked(
        val titleId: Int,
        val contentId: String,
        val contentName: String,
    ) : StoreContentDetailEvent
    data class OnAllRankingClicked(
        val contentId: String,
        val contentName: String
    ) : StoreContentDetailEvent
}
