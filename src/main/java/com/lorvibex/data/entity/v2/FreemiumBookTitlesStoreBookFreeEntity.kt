/*
 * Maps a free store book from JSON to a content ID and an integer price; both campaign fields are
 * null when the JSON omits them.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreemiumBookTitlesStoreBookFreeEntity(
    @SerializedName("content_id")
    val contentId: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("campaign_flag")
    val campaignFlag: Boolean? = null,
    @SerializedName("campaign_end_time")
    val campaignEndTime: String? = null,
)
