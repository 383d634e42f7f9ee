/*
 * Maps a JSON object of advertisement identifiers, one per placement, into Kotlin through Gson,
 * matching each snake_case key named in the annotations.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a placement the JSON leaves out reads as null.
 */
data class BookTitleDetailAdIdsEntity(
    @SerializedName("viewer_bottom")
    val viewerBottom: String? = null,
    @SerializedName("viewer_last")
    val viewerLast: String? = null,
    @SerializedName("preroll")
    val preroll: String? = null,
    @SerializedName("interstitial")
    val interstitial: String? = null,
    @SerializedName("list_last")
    val listLast: String? = null,
)
