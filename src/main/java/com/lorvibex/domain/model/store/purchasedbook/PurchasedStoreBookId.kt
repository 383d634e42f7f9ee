/*
 * Key for a purchased store book; as a data class, two keys are equal only when all five fields
 * match.
 */
package com.lorvibex.domain.model.store.purchasedbook

import com.lorvibex.data.entity.store.StoreBookPurchaseHistoryEntity
import java.util.Date

data class PurchasedStoreBookId(
    val contentId: String,
    val bookTitleId: Int,
    val readPeriodContentFlag: Boolean = false,
    val publishEndDate: Date,
    val issueForm: StoreBookPurchaseHistoryEntity.IssueForm = StoreBookPurchaseHistoryEntity.IssueForm.BOOK
)
