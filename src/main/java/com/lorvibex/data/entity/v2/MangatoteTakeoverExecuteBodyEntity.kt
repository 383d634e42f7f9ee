/*
 * Gson maps these two codes to the user_code and entry_code JSON fields.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class MangatoteTakeoverExecuteBodyEntity(
    @SerializedName("user_code") val userCode: String,
    @SerializedName("entry_code") val entryCode: String,
)
