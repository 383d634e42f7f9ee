/*
 * Read-only contract for one purchased volume, covering display data, purchase details and rental
 * state.
 */
package com.lorvibex.domain.model.store.purchasedbook

import com.lorvibex.data.entity.store.StoreBookPurchaseHistoryEntity
import java.util.Date

/**
 * Its contentId, bookTitleId, readPeriodContentFlag, publishEndDate and issueForm match the fields
 * of PurchasedStoreBookId.
 */
interface PurchasedStoreBookVolume {
    val contentId: String
    val imageUrl: String?
    val title: String
    val price: Int
    val purchasedDate: Date
    val volume: Int
    val hasExpiredRentalLimitDate: Boolean
    val readPeriodContentFlag: Boolean
    val bookTitleId: Int
    val publishEndDate: Date
    val issueForm: StoreBookPurchaseHistoryEntity.IssueForm
}
