package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only status lacks a default; the other three fields default to null.
 */
data class MangatoteTakeoverStatusResponseEntity(
    @b_2("status")
    val status: MangatoteTakeoverStatusEntity,
    @b_2("mangatote_user_code")
    val mangatoteUserCode: String? = null,
    @b_2("completed_at")
    val completedAt: String? = null,
    @b_2("error_message")
    val errorMessage: String? = null
)
