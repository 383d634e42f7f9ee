/*
 * Gson-mapped top feature section: the nested type enum and the display type, color theme and book
 * title entities are parsed along with it, while the header banner URL and color theme may be
 * null.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class FreeTopFeatureEntity(
    @SerializedName("title") val title: String,
    @SerializedName("pathname") val pathname: String,
    @SerializedName("type") val type: Type,
    @SerializedName("display_type") val displayType: FeatureDisplayTypeEntity,
    @SerializedName("book_titles") val bookTitles: List<BookTitleEntity>,
    @SerializedName("header_banner_image_url") val headerBannerImageUrl: String? = null,
    @SerializedName("color_theme") val colorTheme: FeatureColorThemeEntity? = null,
) {
    enum class Type(val value: String) {
        @SerializedName("recommend")
        RECOMMEND("recommend"),

        @SerializedName("top_feature")
        TOP_FEATURE("top_feature"),

        @SerializedName("new_comer")
        NEW_COMER("new_comer");
    }
}
