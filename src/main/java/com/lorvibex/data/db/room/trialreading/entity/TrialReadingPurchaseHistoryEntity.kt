package com.lorvibex.data.db.room.trialreading.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

// One row per purchased volume of a title, so the key alone is not unique
@Entity(tableName = "trial_reading_purchase_history", primaryKeys = ["key", "volume"])
data class TrialReadingPurchaseHistoryEntity(
    @ColumnInfo(name = "key") val key: String,
    @ColumnInfo(name = "volume") val volume: Int,
)
