/*
 * Gson-mapped feature section holding a title, an integer position, opening and closing times kept
 * as raw strings, a pathname and its content items.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreFeatureDetailEntity(
    @SerializedName("title") val title: String,
    @SerializedName("position") val position: Int,
    @SerializedName("opens_at") val opensAt: String,
    @SerializedName("closes_at") val closesAt: String,
    @SerializedName("pathname") val pathname: String,
    @SerializedName("store_contents") val storeContents: List<StoreContentEntity>
)
