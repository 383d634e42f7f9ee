/*
 * Gson-mapped feature that pairs a title with the content detail entries listed under it.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreFeatureEntity(
    @SerializedName("title") val title: String,
    @SerializedName("store_contents") val storeContents: List<StoreContentDetailEntity>
)
