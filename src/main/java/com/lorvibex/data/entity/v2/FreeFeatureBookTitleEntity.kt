/*
 * Gson-mapped model of one book title in a free feature listing: the first five fields are
 * non-null strings, while publisher, book type, webtoon flag, integer genres and home announcement
 * are nullable and default to null.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreeFeatureBookTitleEntity(
    @SerializedName("key") val key: String,
    @SerializedName("title") val title: String,
    @SerializedName("author_name") val authorName: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("url") val url: String,
    @SerializedName("publisher_name") val publisherName: String? = null,
    @SerializedName("book_type") val bookType: BookTypeEntity? = null,
    @SerializedName("webtoon") val webtoon: Boolean? = null,
    @SerializedName("genres") val genres: List<Int>? = null,
    @SerializedName("home_announcement") val homeAnnouncement: String? = null,
)
