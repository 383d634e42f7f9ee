/*
 * Holds one book entry for a genre feature list, built either directly from defaults or from a
 * FreeFeatureBookTitleEntity by the secondary constructor, which replaces the entity's null fields
 * with fixed values.
 */
package com.lorvibex.presentation.home.genrefeature.common

import com.lorvibex.data.entity.v2.BookTypeEntity
import com.lorvibex.data.entity.v2.FreeFeatureBookTitleEntity
import com.lorvibex.presentation.common.item.ComicUiModel.ComicType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * With every default, BookTitle() is an empty MEDAL entry at position 0; isNew, isUpdated and
 * isFree keep their false defaults when built from an entity.
 */
data class BookTitle(
    val key: String = "",
    val title: String = "",
    val authorName: String = "",
    val publisherName: String = "",
    val imageUrl: String = "",
    val url: String = "",
    val bookType: ComicType = ComicType.MEDAL,
    val isWebtoon: Boolean = false,
    val genres: ImmutableList<Int>? = null,
    val announcement: String = "",
    val position: Int = 0,
    val isNew: Boolean = false,
    val isUpdated: Boolean = false,
    val isFree: Boolean = false,
) {
    /**
     * index is zero-based and position one-based, so index 0 gives position 1; a null publisher or
     * announcement becomes an empty string, a null webtoon becomes false, and null genres stay
     * null.
     */
    constructor(
        entity: FreeFeatureBookTitleEntity,
        index: Int,
    ) : this(
        key = entity.key,
        title = entity.title,
        authorName = entity.authorName,
        publisherName = entity.publisherName.orEmpty(),
        imageUrl = entity.imageUrl,
        url = entity.url,
        bookType = when (entity.bookType) {
            // A missing book type maps to CLOSED, not to the MEDAL default.
            null -> ComicType.CLOSED
            BookTypeEntity.MEDAL -> ComicType.MEDAL
            BookTypeEntity.TICKET -> ComicType.TICKET
            BookTypeEntity.SELL -> ComicType.SELL
            BookTypeEntity.STORE_TITLE -> ComicType.STORE_TITLE
            BookTypeEntity.STORE_CONTENT -> ComicType.STORE_CONTENT
        },
        isWebtoon = entity.webtoon ?: false,
        genres = entity.genres?.toImmutableList(),
        announcement = entity.homeAnnouncement.orEmpty(),
        position = index + 1,
    )
}
