/*
 * Wraps a free-feature entity as a list response, converting each book title with
 * ComicTitlesListItem's entity constructor in the same order.
 */
package com.lorvibex.domain.model

import com.lorvibex.data.entity.v2.FreeFeatureEntity

data class ComicTitlesListResponse(
    val bookTitles: List<ComicTitlesListItem>,
    val name: String? = null,
    val imageUrl: String? = null
) {
    constructor(entity: FreeFeatureEntity) : this(
        entity.bookTitles.map(::ComicTitlesListItem),
        entity.name,
        entity.imageUrl
    )
}
