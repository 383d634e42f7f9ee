package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * headerBannerImageUrl and colorTheme default to null; bookTitles has no default but may be empty.
 */
data class GenreFeatureEntity(
    @b_2("name")
    val name: String,
    @b_2("pathname")
    val pathname: String,
    @b_2("display_type")
    val displayType: FeatureDisplayTypeEntity,
    @b_2("book_titles")
    val bookTitles: List<FreeFeatureBookTitleEntity>,
    @b_2("header_banner_image_url")
    val headerBannerImageUrl: String? = null,
    @b_2("color_theme")
    val colorTheme: FeatureColorThemeEntity? = null,
)
