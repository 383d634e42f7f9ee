/*
 * Room table keyed by mddcId holding a volume's optional license key and download completion date.
 */
package com.lorvibex.data.db.room.purchasedstorebook.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

@Entity
data class BookVolumeDownloadInfoEntity(
    @PrimaryKey
    val mddcId: String,
    val licenseKey: String? = null,
    val downloadCompletionDate: Date? = null,
)
