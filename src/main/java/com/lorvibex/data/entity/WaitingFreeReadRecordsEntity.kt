package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

data class WaitingFreeReadRecordsEntity(
    @b_2("read_records") val readRecords: List<WaitingFreeReadRecordEntity>,
    @b_2("recovery_at") val recoveryAt: String? = null,
)
