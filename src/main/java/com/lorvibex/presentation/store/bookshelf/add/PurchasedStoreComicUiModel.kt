/*
 * Maps a purchased store book title into the flat fields a list row shows, renaming the book title
 * name and volume count.
 */
package com.lorvibex.presentation.store.bookshelf.add

import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookTitle

data class PurchasedStoreComicUiModel(
    val bookTitleId: Int,
    val title: String,
    val imageUrl: String?,
    val purchasedVolumesCount: Int,
    val isAddedToBookshelf: Boolean,
) {
    /**
     * Copies each field one to one, so the model stays equal to another built from an equal
     * entity.
     */
    constructor(entity: PurchasedStoreBookTitle) : this(
        bookTitleId = entity.bookTitleId,
        title = entity.bookTitleName,
        imageUrl = entity.imageUrl,
        purchasedVolumesCount = entity.volumeCount,
        isAddedToBookshelf = entity.isAddedToBookshelf,
    )
}
