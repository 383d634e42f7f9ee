/*
 * Builds the store-book section state for a freemium title from its store books, the user's
 * purchased ids and the current time, capping the displayed list while keeping the full count.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.data.entity.v2.FreemiumBookTitlesStoreBookWithCampaignEntity
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookId

/**
 * hasCampaign has no default, so every construction must state it.
 */
data class StoreBookContent(
    val totalStoreBookCount: Int = 0,
    val storeBookList: List<StoreBook> = emptyList(),
    val hasCampaign: Boolean,
    val hasUpdatedVolume: Boolean = false,
) {
    companion object {
        /**
         * With 7 store books, totalStoreBookCount is 7 but only the first 4 are converted for
         * display.
         */
        private const val MAX_STORE_BOOKS = 4

        fun convertUiState(
            freemiumBookTitleId: Int,
            bookTitleName: String,
            storeBookList: List<FreemiumBookTitlesStoreBookWithCampaignEntity>,
            purchasedStoreBookIds: List<PurchasedStoreBookId>,
            currentEpochMilliSecond: Long,
            hasUpdatedVolume: Boolean,
        ): StoreBookContent {
            // 最大のキャンペーン日時が現在時刻以降ならキャンペーン中
            val maxCampaignDate = storeBookList.getMaxCampaignDate() // extension form
            // With no campaign date the result is null and so false; a maximum date equal to
            // currentEpochMilliSecond still counts as a campaign.
            val hasCampaign = maxCampaignDate?.let { it.time >= currentEpochMilliSecond } == true
            return StoreBookContent(
                totalStoreBookCount = storeBookList.size,
                storeBookList = storeBookList.take(MAX_STORE_BOOKS).convertToStoreBooks(
                    titleId = freemiumBookTitleId,
                    title = bookTitleName,
                    purchasedStoreBooks = purchasedStoreBookIds,
                ),
                hasCampaign = hasCampaign,
                hasUpdatedVolume = hasUpdatedVolume,
            )
        }
    }
}
