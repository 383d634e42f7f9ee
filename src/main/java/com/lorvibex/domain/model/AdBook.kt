/*
 * Immutable domain model that can be built straight from an AdBookEntity, copying each field
 * across.
 */
package com.lorvibex.domain.model

import com.lorvibex.data.entity.AdBookEntity
import com.lorvibex.domain.value.BookType

data class AdBook(
    val bookType: BookType,
    val bookId: String,
    val name: String,
    val url: String,
    val imageUrl: String,
) {
    /**
     * Only bookType changes form: the entity's string is parsed through BookType.fromString, which
     * decides what happens with unrecognised values.
     */
    constructor(entity: AdBookEntity) : this(
        bookType = BookType.fromString(entity.bookType),
        bookId = entity.bookId,
        name = entity.name,
        url = entity.url,
        imageUrl = entity.imageUrl,
    )
}
