/*
 * Holds a whole landing page read from JSON: name, title and background color as strings, plus
 * lists of images and buttons, each element carrying its own position field.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class RichLandingPageResponseEntity(
    @SerializedName("name") val name: String,
    @SerializedName("title") val title: String,
    @SerializedName("background_color") val backgroundColor: String,
    @SerializedName("images") val images: List<RichLandingPageImageEntity>,
    @SerializedName("buttons") val buttons: List<RichLandingPageButtonEntity>,
)
