/*
 * Immutable record of a favorite comic, with flags for whether it is new, updated or a webtoon.
 */
package com.lorvibex.domain.model.freemium

data class FreemiumFavoriteComicWithUpdateInfo(
    val key: String,
    val title: String,
    val imageUrl: String,
    val revenueModelType: RevenueModelType?,
    val isNewComic: Boolean,
    val isUpdatedComic: Boolean,
    val isWebtoon: Boolean,
)
