/*
 * Gson-mapped result entity; each property reads the JSON key named in its SerializedName
 * annotation.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

internal data class ReceiveWelcomeMedalResultEntity(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("welcome_message")
    val welcomeMessage: String,
    @SerializedName("sp_medal_count")
    val spMedalCount: Int,
)
