package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Only button is optional; it defaults to null, meaning no button.
 */
data class SimpleLandingPageEntity(
    @JsonName("name")
    val name: String,
    @JsonName("title")
    val title: String,
    @JsonName("image_urls")
    val imageUrls: List<String>,
    @JsonName("button")
    val button: SimpleLandingPageButtonEntity? = null,
)
