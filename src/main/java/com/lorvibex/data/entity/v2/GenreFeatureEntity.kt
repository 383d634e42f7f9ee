/*
 * Models a genre feature that Gson builds from JSON, nesting its display type, colour theme and
 * book-title entities.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * Only headerBannerImageUrl and colorTheme are nullable, defaulting to null.
 */
data class GenreFeatureEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("pathname")
    val pathname: String,
    @SerializedName("display_type")
    val displayType: FeatureDisplayTypeEntity,
    @SerializedName("book_titles")
    val bookTitles: List<FreeFeatureBookTitleEntity>,
    @SerializedName("header_banner_image_url")
    val headerBannerImageUrl: String? = null,
    @SerializedName("color_theme")
    val colorTheme: FeatureColorThemeEntity? = null,
)
