/*
 * Holds one onboarding genre as Gson reads it from JSON, with display colors as raw strings and a
 * nested list of book title entities.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class OnboardingGenreDetailEntity(
    @SerializedName("name")
    val name: String,

    @SerializedName("background_color")
    val backgroundColor: String,

    @SerializedName("text_color")
    val textColor: String,

    @SerializedName("onboarding_book_titles")
    val onboardingBookTitles: List<OnboardingBookTitleEntity>,
)
