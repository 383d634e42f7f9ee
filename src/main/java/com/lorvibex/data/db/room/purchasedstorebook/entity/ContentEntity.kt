/*
 * Holds one purchased store book volume as an immutable value. It fills every property of
 * PurchasedStoreBookVolume, so code typed on that interface can read it.
 */
package com.lorvibex.data.db.room.purchasedstorebook.entity

import com.lorvibex.data.entity.store.StoreBookPurchaseHistoryEntity
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookVolume

import java.util.Date

/**
 * Data class equality and hashing compare all eleven fields, and only imageUrl may be null.
 */
data class ContentEntity(
    override val contentId: String,
    override val bookTitleId: Int,
    override val title: String,
    override val volume: Int,
    override val price: Int,
    override val imageUrl: String?,
    override val readPeriodContentFlag: Boolean,
    override val publishEndDate: Date,
    override val hasExpiredRentalLimitDate: Boolean,
    override val purchasedDate: Date,
    override val issueForm: StoreBookPurchaseHistoryEntity.IssueForm,
) : PurchasedStoreBookVolume
