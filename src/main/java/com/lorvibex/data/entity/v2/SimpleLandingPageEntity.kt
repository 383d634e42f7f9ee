/*
 * Gson model of a landing page with a name, title, image URLs and an optional button.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * The button is nullable, so pages without one still parse.
 */
data class SimpleLandingPageEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image_urls")
    val imageUrls: List<String>,
    @SerializedName("button")
    val button: SimpleLandingPageButtonEntity? = null,
)
