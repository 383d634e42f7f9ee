/*
 * Turns a free-feature book title entity into a flat item for a comic title list. Through the
 * secondary constructor, a missing webtoon flag becomes false and a missing home announcement
 * becomes an empty string. The entity's book type is converted by the companion's mapping
 * function.
 */
package com.lorvibex.domain.model

import com.lorvibex.data.entity.v2.BookTypeEntity
import com.lorvibex.data.entity.v2.FreeFeatureBookTitleEntity

data class ComicTitlesListItem(
    val key: String,
    val title: String,
    val authorName: String,
    val imageUrl: String,
    val url: String,
    val publisherName: String?,
    val isWebtoon: Boolean,
    val comicType: ComicType,
    val announcement: String,
    val tags: String = ""
) {
    /**
     * CLOSED has no counterpart in BookTypeEntity, so the mapping below produces it only when the
     * entity's book type is null.
     */
    enum class ComicType { MEDAL, TICKET, SELL, STORE_TITLE,STORE_CONTENT,CLOSED }

    /**
     * tags is not passed here, so every item built from an entity carries the empty default.
     */
    constructor(entity: FreeFeatureBookTitleEntity) : this(
        entity.key,
        entity.title,
        entity.authorName,
        entity.imageUrl,
        entity.url,
        entity.publisherName,
        entity.webtoon ?: false,
        bookType(entity.bookType),
        entity.homeAnnouncement ?: ""
    )

    companion object {
        private fun bookType(bookType: BookTypeEntity?): ComicType {
            // With no else branch, adding a value to BookTypeEntity makes this fail to compile
            // until it is mapped here.
            return when(bookType) {
                // A title without a book type is treated as closed.
                null -> ComicType.CLOSED
                BookTypeEntity.MEDAL -> ComicType.MEDAL
                BookTypeEntity.TICKET -> ComicType.TICKET
                BookTypeEntity.SELL -> ComicType.SELL
                BookTypeEntity.STORE_TITLE -> ComicType.STORE_TITLE
                BookTypeEntity.STORE_CONTENT -> ComicType.STORE_CONTENT
            }
        }
    }
}
