/*
 * Gson decodes a takeover status reply into this class by its snake_case keys, and every field
 * except status may be null.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class MangatoteTakeoverStatusResponseEntity(
    @SerializedName("status")
    val status: MangatoteTakeoverStatusEntity,
    @SerializedName("mangatote_user_code")
    val mangatoteUserCode: String? = null,
    @SerializedName("completed_at")
    val completedAt: String? = null,
    @SerializedName("error_message")
    val errorMessage: String? = null
)
