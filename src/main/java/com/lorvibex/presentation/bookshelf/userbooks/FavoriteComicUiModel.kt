/*
 * UI model for one favorite comic row, copied field by field from the domain model through the
 * secondary constructor. The comic-type icon is derived once, at construction, from
 * revenueModelType.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import com.lorvibex.R
import com.lorvibex.domain.model.freemium.FreemiumFavoriteComicWithUpdateInfo
import com.lorvibex.domain.model.freemium.RevenueModelType

data class FavoriteComicUiModel(
    val key: String,
    val title: String,
    val imageUrl: String,
    val revenueModelType: RevenueModelType?,
    val isWebtoon: Boolean,
    val isNewComic: Boolean,
    val isUpdatedComic: Boolean,
) {
    constructor(model: FreemiumFavoriteComicWithUpdateInfo) :
            this(
                key = model.key,
                title = model.title,
                imageUrl = model.imageUrl,
                revenueModelType = model.revenueModelType,
                isWebtoon = model.isWebtoon,
                isNewComic = model.isNewComic,
                isUpdatedComic = model.isUpdatedComic,
            )

    /**
     * TICKET and MEDAL each map to their icon, while SELL and a null type show no icon. As a body
     * property, this value is left out of the data class equals, hashCode and copy.
     */
    val comicTypeIconResId: Int? = when (revenueModelType) {
        RevenueModelType.SELL -> null
        RevenueModelType.TICKET -> R.drawable.ic_ticket
        RevenueModelType.MEDAL -> R.drawable.ic_medal
        null -> null
    }
}
