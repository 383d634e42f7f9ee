/*
 * Room row for a purchased store book volume, keyed by mddcId. It implements the domain
 * PurchasedStoreBookVolume, so stored rows can be handed out directly as that domain type.
 */
package com.lorvibex.data.db.room.purchasedstorebook.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookVolume

import java.util.Date

/**
 * licenseKey and downloadCompletionDate are not overrides, so they exist only at this level; they
 * mirror the fields of BookVolumeDownloadInfoEntity.
 */
@Entity
data class BookVolumeEntity(
    @PrimaryKey
    override val mddcId: String,
    override val bookTitleId: String,
    override val title: String,
    override val volume: Int,
    override val coinCount: Int,
    override val imageUrl: String?,
    override val hasDownloadLimit: Boolean,
    override val downloadLimitDate: Date?,
    override val isRental: Boolean,
    override val rentalLimitDate: Date?,
    override val hasExpiredRentalLimitDate: Boolean,
    override val purchasedDate: Date,
    val licenseKey: String?,
    val downloadCompletionDate: Date?,
) : PurchasedStoreBookVolume
