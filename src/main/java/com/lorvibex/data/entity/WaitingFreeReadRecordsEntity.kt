/*
 * Wraps a list of read records and an optional recovery time string, both mapped from JSON by
 * Gson.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class WaitingFreeReadRecordsEntity(
    @SerializedName("read_records") val readRecords: List<WaitingFreeReadRecordEntity>,
    @SerializedName("recovery_at") val recoveryAt: String? = null,
)
