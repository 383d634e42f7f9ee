/*
 * Gson model for a response that pairs a result flag with an sp_medal_count value.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class UseSpMedalResultEntity(
    @SerializedName("result") val result: Boolean,
    @SerializedName("sp_medal_count") val spMedalCount: Int
)
