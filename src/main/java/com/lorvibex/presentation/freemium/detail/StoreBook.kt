/*
 * Turns one store book entity into an immutable UI model for a single volume, which may carry a
 * free offer, a paid offer, both or neither. convertToUiState builds each offer only when the
 * entity has that part. It then copies the read-period flag, publish end date and vertical-reading
 * format from the first purchased id with the same contentId. Purchase status comes only from
 * whether the matching campaign id was passed. uniqueId then combines the volume with whichever
 * content ids are present.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.data.entity.store.StoreBookPurchaseHistoryEntity
import com.lorvibex.data.entity.v2.FreemiumBookTitlesStoreBookWithCampaignEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.data.library.toString
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookId
import java.util.Date

data class StoreBook(
    val imageUrl: String,
    val bookVolume: Int,
    val titleName: String,
    val fullName: String,
    val authorName: String,
    val publisherName: String,
    val freeInfo: FreeInfo? = null,
    val paidInfo: PaidInfo? = null,
    val isUpdated: Boolean = false,
) {
    /**
     * Both offer types share the same purchase-derived fields; only the free offer has a formatted
     * campaign end date, and only the paid offer has a price.
     */
    data class FreeInfo(
        val contentId: String,
        val bookTitleId: Int,
        val campaignEndDate: String?,
        val hasPurchased: Boolean,
        val readPeriodContentFlag: Boolean,
        val publishEndDate: Date?,
        val isWebtoon: Boolean,
    )

    data class PaidInfo(
        val contentId: String,
        val bookTitleId: Int,
        val price: Int,
        val hasPurchased: Boolean,
        val readPeriodContentFlag: Boolean,
        val publishEndDate: Date?,
        val isWebtoon: Boolean,
    )

    /**
     * Body property, so it is excluded from equals, hashCode and toString, but it is recomputed on
     * copy. For example, volume 3 with free "a" and paid "b" gives "3__a__b", while volume 3 with
     * paid "b" only gives "3__b".
     */
    val uniqueId: String = buildString {
        append(bookVolume)
        freeInfo?.let { append("__${it.contentId}") }
        paidInfo?.let { append("__${it.contentId}") }
    }

    companion object {
        fun convertToUiState(
            bookTitleId: Int,
            bookTitleName: String,
            entity: FreemiumBookTitlesStoreBookWithCampaignEntity,
            freeCampaignId: Int?,
            paidCampaignId: Int?,
            purchasedStoreBookIds: List<PurchasedStoreBookId>,
            isUpdated: Boolean,
        ): StoreBook {
            // A null free part leaves freeInfo null, and that part is then left out of uniqueId.
            val freeInfo = entity.free?.let { free ->
                val purchasedFreeBook = purchasedStoreBookIds.firstOrNull {
                    free.contentId == it.contentId
                }
                // Reparses the timestamp and reformats it for display; a missing end time, or a
                // null result from toDate, gives a null date.
                val campaignEndDate = free.campaignEndTime?.toDate(
                    DateFormatPattern.YYYYMMDDMIS_TZZZZZ,
                )?.toString(
                    DateFormatPattern.YYYYMD_JP,
                )
                FreeInfo(
                    contentId = free.contentId,
                    bookTitleId = bookTitleId,
                    campaignEndDate = campaignEndDate,
                    hasPurchased = freeCampaignId != null,
                    readPeriodContentFlag = purchasedFreeBook?.readPeriodContentFlag ?: false,
                    publishEndDate = purchasedFreeBook?.publishEndDate,
                    isWebtoon = purchasedFreeBook?.issueForm == StoreBookPurchaseHistoryEntity.IssueForm.TATEYOMI,
                )
            }
            val paidInfo = entity.paid?.let { paid ->
                val purchasedPaidBook = purchasedStoreBookIds.firstOrNull {
                    paid.contentId == it.contentId
                }
                PaidInfo(
                    contentId = paid.contentId,
                    bookTitleId = bookTitleId,
                    price = paid.price,
                    hasPurchased = paidCampaignId != null,
                    readPeriodContentFlag = purchasedPaidBook?.readPeriodContentFlag ?: false,
                    publishEndDate = purchasedPaidBook?.publishEndDate,
                    isWebtoon = purchasedPaidBook?.issueForm == StoreBookPurchaseHistoryEntity.IssueForm.TATEYOMI,
                )
            }

            return StoreBook(
                imageUrl = entity.imageUrl.orEmpty(),
                bookVolume = entity.volume,
                titleName = bookTitleName,
                fullName = entity.titleName,
                authorName = entity.authorName,
                publisherName = entity.publisherName,
                freeInfo = freeInfo,
                paidInfo = paidInfo,
                isUpdated = isUpdated,
            )
        }
    }
}
