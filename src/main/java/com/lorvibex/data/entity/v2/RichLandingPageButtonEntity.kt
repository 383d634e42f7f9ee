/*
 * Describes one landing-page button read from JSON, with a numeric position and required
 * identifier, text, url and color strings. The opening and closing times stay optional strings, so
 * a button may have neither, one or both.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class RichLandingPageButtonEntity(
    @SerializedName("position") val position: Int,
    @SerializedName("identifier") val identifier: String,
    @SerializedName("text") val text: String,
    @SerializedName("url") val url: String,
    @SerializedName("color") val color: String,
    @SerializedName("opens_at") val opensAt: String? = null,
    @SerializedName("closes_at") val closesAt: String? = null,
)
