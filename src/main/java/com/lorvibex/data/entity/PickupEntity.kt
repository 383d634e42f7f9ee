/*
 * Gson model of a pickup: image and link URLs plus opening and closing times kept as unparsed
 * strings.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class PickupEntity(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("opens_at")
    val opensAt: String,
    @SerializedName("closes_at")
    val closesAt: String,
)
