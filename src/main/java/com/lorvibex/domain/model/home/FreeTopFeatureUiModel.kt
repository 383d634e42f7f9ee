/*
 * Holds one free top-page feature as an immutable value: title, pathname, type, display type and
 * book titles, plus an optional header banner image and color theme and an integer position.
 */
package com.lorvibex.domain.model.home

import com.lorvibex.data.entity.v2.BookTitleEntity
import com.lorvibex.data.entity.v2.FeatureColorThemeEntity
import com.lorvibex.data.entity.v2.FeatureDisplayTypeEntity
import com.lorvibex.data.entity.v2.FreeTopFeatureEntity

data class FreeTopFeatureUiModel(
    val title: String,
    val pathname: String,
    val type: FreeTopFeatureEntity.Type,
    val displayType: FeatureDisplayTypeEntity,
    val bookTitles: List<BookTitleEntity>,
    val headerBannerImageUrl: String? = null,
    val colorTheme: FeatureColorThemeEntity? = null,
    val position: Int = 0,
) {
    /**
     * Copies each field straight from the entity, nulls included, but never sets position, so it
     * stays 0; use copy(position = n) to set another.
     */
    constructor(entity: FreeTopFeatureEntity) : this(
        title = entity.title,
        pathname = entity.pathname,
        type = entity.type,
        displayType = entity.displayType,
        bookTitles = entity.bookTitles,
        headerBannerImageUrl = entity.headerBannerImageUrl,
        colorTheme = entity.colorTheme,
    )
}
