/*
 * Describes one onboarding genre that Gson fills from its snake_case JSON keys, with ordering by
 * position and an image URL string.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * freemiumOnboardingBookTitleImages is the only nullable field, so a missing key leaves it null
 * rather than an empty list.
 */
data class OnboardingGenreEntity(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("background_color")
    val backgroundColor: String,

    @SerializedName("text_color")
    val textColor: String,

    @SerializedName("position")
    val position: Int,

    @SerializedName("image_url")
    val imageUrl: String,

    @SerializedName("freemium_onboarding_book_title_images")
    val freemiumOnboardingBookTitleImages: List<String>? = null
)
