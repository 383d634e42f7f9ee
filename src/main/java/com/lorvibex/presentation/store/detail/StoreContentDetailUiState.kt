/*
 * Holds everything the store content detail screen shows, from loading, empty and error flags
 * through title metadata, prices, volume badges, related book lists and recommendations to coin
 * and point counts. Two derived views sit on top: purchaseData repackages the purchase fields on
 * every read, while recommendBooks is built once per instance in the constructor, so each copy()
 * rebuilds it; being outside the primary constructor, it is left out of equals and hashCode.
 */
package com.lorvibex.presentation.store.detail

import com.lorvibex.aigentrecommendation.data.AigentRecommendationItemId
import com.lorvibex.aigentrecommendation.data.AigentRecommendationItems
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import com.lorvibex.presentation.store.common.CampaignInfo

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Every field has a blank, zero, false, null or empty-list default, so a no-argument instance is a
 * valid initial state.
 */
data class StoreContentDetailUiState(
    val isLoading: Boolean = false,
    val isEmpty: Boolean = false,
    val isError: Boolean = false,

    val contentId: String = "",
    val titleId: Int = 0,
    val imageUrl: String = "",
    val titleName: String = "",
    val contentName: String = "",
    val author: String = "",
    val publisher: String = "",
    val label: String? = null,

    val regularPrice: Int = 0,
    val price: Int = 0,
    val description: String = "",
    val publishStartDate: String = "",

    val hasPurchased: Boolean = false,

    val hasFreeVolume: Boolean = false,
    val hasDiscountVolume: Boolean = false,
    val hasNewVolume: Boolean = false,

    val isNew: Boolean = false,
    val campaignInfo: CampaignInfo? = null,
    val otherVolumes: ImmutableList<BookTitle> = emptyList<BookTitle>().toImmutableList(),
    val storeRanking: ImmutableList<BookTitle> = emptyList<BookTitle>().toImmutableList(),
    val recentBrowsedContents: ImmutableList<BookTitle> = emptyList<BookTitle>().toImmutableList(),

    val recommendItem: AigentRecommendationItems? = null,

    val coinCount: Int = 0,
    val pointCount: Int = 0,
) {
    /**
     * A custom getter builds a new PurchaseData from the current fields on each access; author is
     * passed on as authorName.
     */
    val purchaseData: PurchaseData
        get() = PurchaseData(
            contentId = contentId,
            price = price,
            titleName = titleName,
            contentName = contentName,
            authorName = author,
            hasPurchased = hasPurchased,
            campaignInfo = campaignInfo,
        )

    /**
     * Compared by value, so two reads of purchaseData from the same state are equal.
     */
    data class PurchaseData(
        val contentId: String,
        val price: Int,
        val titleName: String,
        val contentName: String,
        val authorName: String,
        val hasPurchased: Boolean,
        val campaignInfo: CampaignInfo?,
    )

    // Only recommendations that point at store titles become book entries.
    val recommendBooks: ImmutableList<BookTitle> =
        recommendItem?.items?.mapNotNull { item ->
            val id = (item.id as? AigentRecommendationItemId.Store) ?: return@mapNotNull null
            // Items keep their original order, and the store id's bookTitleId becomes the key; if
            // recommendItem or its items is null, the result is an empty list.
            BookTitle(
                key = id.bookTitleId,
                title = item.title,
                imageUrl = item.imageUrl,
            )
        }?.toImmutableList() ?: emptyList<BookTitle>().toImmutableList()
}
