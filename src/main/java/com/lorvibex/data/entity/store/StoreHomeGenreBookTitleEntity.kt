/*
 * Holds one genre ranking on the store home: the genre name, the ranking type and that genre's
 * ranked titles.
 */
package com.lorvibex.data.entity.store

import com.google.gson.annotations.SerializedName

data class StoreHomeGenreBookTitleEntity(
    @SerializedName("ranking_type")
    val rankingType: String,
    @SerializedName("genre_name")
    val genreName: String,
    @SerializedName("store_titles")
    val storeTitles: List<StoreTitleEntity>,
)
