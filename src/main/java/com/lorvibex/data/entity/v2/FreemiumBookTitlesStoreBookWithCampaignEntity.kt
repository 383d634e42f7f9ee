/*
 * Gson maps one store book's JSON onto this record: title, volume, author, publisher and an
 * updated flag, plus an optional image URL and optional free and paid sections that stay null when
 * absent.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreemiumBookTitlesStoreBookWithCampaignEntity(
    @SerializedName("title_name")
    val titleName: String,
    @SerializedName("volume")
    val volume: Int,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("publisher_name")
    val publisherName: String,
    @SerializedName("updated")
    val updated: Boolean,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("free")
    val free: FreemiumBookTitlesStoreBookFreeEntity? = null,
    @SerializedName("paid")
    val paid: FreemiumBookTitlesStoreBookPaidEntity? = null,
)
