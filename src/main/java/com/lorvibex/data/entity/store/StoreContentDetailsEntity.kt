/*
 * Gson-mapped payload that pairs a name and a total volume count with the list of content detail
 * entries under it.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreContentDetailsEntity(
    @SerializedName("name") val name: String,
    @SerializedName("total_volume") val totalVolume: Int,
    @SerializedName("store_content_details") val storeContentDetails: List<StoreContentDetailEntity>
)
