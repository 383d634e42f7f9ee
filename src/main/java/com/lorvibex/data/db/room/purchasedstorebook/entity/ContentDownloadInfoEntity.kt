/*
 * Holds one row per contentId; BookVolumeDownloadInfoDao deletes the row once both licenseKey and
 * downloadCompletionDate are null.
 */
package com.lorvibex.data.db.room.purchasedstorebook.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "bookvolume_download_info")
data class ContentDownloadInfoEntity(
    @PrimaryKey
    val contentId: String,
    val licenseKey: String? = null,
    val downloadCompletionDate: Date? = null
)
