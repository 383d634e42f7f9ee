/*
 * Holds the id, title and image URL of one bookshelf row and maps them from the domain title. A
 * missing image URL becomes an empty string, so rows built from the domain title never hold null.
 */
package com.lorvibex.presentation.store.bookshelf.top

import com.lorvibex.domain.model.store.bookshelf.StoreBookshelfTitle

data class StoreBookshelfTopUiModel(
    val bookTitleId: Int,
    val title: String,
    val imageUrl: String?,
) {
    constructor(storeBookshelfTitle: StoreBookshelfTitle) : this(
        bookTitleId = storeBookshelfTitle.bookTitleId,
        title = storeBookshelfTitle.bookTitleName,
        imageUrl = storeBookshelfTitle.imageUrl ?: "",
    )
}
