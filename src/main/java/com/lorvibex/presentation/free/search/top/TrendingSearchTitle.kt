/*
 * Immutable value of one title's display and link fields, compared by all seven; only
 * publisherName is nullable.
 */
package com.lorvibex.presentation.free.search.top

import com.lorvibex.presentation.common.item.ComicUiModel

data class TrendingSearchTitle(
    val key: String,
    val comicType: ComicUiModel.ComicType,
    val title: String,
    val imageUrl: String,
    val url: String,
    val isWebtoon: Boolean,
    val publisherName: String?,
)
