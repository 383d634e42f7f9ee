package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * closeDate defaults to null and may be absent; openDate is required. Both stay unparsed strings.
 */
data class SellModelEntity(
    @b_2("id") val id: Int,
    @b_2("open_date") val openDate: String,
    @b_2("close_date") val closeDate: String? = null,
)
