package com.lorvibex.presentation.freemium.detail

import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.data.entity.v2.FreemiumBookTitlesStoreBookWithCampaignEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookId
import java.util.Date

internal fun List<FreemiumBookTitlesStoreBookWithCampaignEntity>.convertToStoreBooks(
    titleId: Int?,
    title: String?,
    purchasedStoreBooks: List<PurchasedStoreBookId>
): List<StoreBook> {
    // Either missing value yields an empty list, not partially filled books.
    if (titleId == null ||
        title == null
    ) return emptyList()
    return this.map {
        StoreBook.convertToUiState(
            titleId = titleId,
            titleName = title,
            input = it,
            freeTitleId = it.free?.let {
                // First purchased book with a matching contentId wins; null if that edition is
                // absent or unpurchased.
                purchasedStoreBooks.find { book ->
                    it.contentId == book.contentId
                }?.bookTitleId
            },
            paidTitleId = it.paid?.let {
                purchasedStoreBooks.find { book ->
                    it.contentId == book.contentId
                }?.bookTitleId
            },
            purchasedStoreBooks = purchasedStoreBooks,
            updated = it.updated
        )
    }
}

internal fun List<FreemiumBookTitlesStoreBookWithCampaignEntity>.getMaxCampaignDate(): Date? {
    // An empty list makes reduce throw, as does an unparsable time; both return null.
    return try {
        this.mapNotNull { it.free?.campaignEndTime }
            .map { it.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ) }
            .reduce() { acc: Date, date: Date ->
                if (acc < date) return@reduce date
                acc
            }
    } catch (e: Exception) {
        null
    }
}

fun FreemiumBookTitleDetailEntity.getRevenueModelType(): RevenueModelType? {
    // Order sets precedence: a title with both medal and ticket models reports MEDAL.
    return when {
        this.medalModel != null -> RevenueModelType.MEDAL
        this.ticketModel != null -> RevenueModelType.TICKET
        this.sellModel != null -> RevenueModelType.SELL
        else -> null
    }
}
