/*
 * Holds one home message read from JSON: link and image URLs, an integer position, and opening and
 * closing times kept as unparsed strings, where the closing time may be null.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class HomeMessageEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("opens_at")
    val opensAt: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("closes_at")
    val closesAt: String? = null,
)
