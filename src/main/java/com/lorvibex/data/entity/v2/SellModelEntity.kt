/*
 * Gson fills id and open_date from JSON, and close_date is null when the key is absent.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class SellModelEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("open_date") val openDate: String,
    @SerializedName("close_date") val closeDate: String? = null,
)
