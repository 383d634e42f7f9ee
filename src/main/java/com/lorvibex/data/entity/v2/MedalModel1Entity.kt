/*
 * Gson decodes a medal record holding id and open_date, and close_date is null when the JSON omits
 * it.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class MedalModel1Entity(
    @SerializedName("id")
    val id: Int,

    @SerializedName("open_date")
    val openDate: String,

    @SerializedName("close_date")
    val closeDate: String? = null
)
