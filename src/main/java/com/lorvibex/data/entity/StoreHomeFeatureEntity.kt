/*
 * Gson model of one home feature: a titled, positioned link holding book titles, with open and
 * close times kept as unparsed strings.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class StoreHomeFeatureEntity(
    @SerializedName("title") val title: String,
    @SerializedName("position") val position: Int,
    @SerializedName("opens_at") val opensAt: String,
    @SerializedName("closes_at") val closesAt: String,
    @SerializedName("url") val url: String,
    @SerializedName("books") val books: List<StoreHomeBookTitleEntity>
)
