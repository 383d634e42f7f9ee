/*
 * Immutable record of one purchased store volume, pairing content and title identifiers with a
 * read-period flag, publish end date and the purchase-history issue form.
 */
package com.lorvibex.domain.model.store

import com.lorvibex.data.entity.store.StoreBookPurchaseHistoryEntity
import java.util.Date

data class PurchasedStoreBook(
    val contentId: String,
    val bookTitleId: Int,
    val bookTitleName: String,
    val readPeriodContentFlag: Boolean,
    val publishEndDate: Date,
    val issueForm: StoreBookPurchaseHistoryEntity.IssueForm,
)
