/*
 * Keeps only a browsed book's content id and image URL, and its data-class equality and hash drive
 * the list item's id and diffing.
 */
package com.lorvibex.presentation.store.search

import com.lorvibex.domain.model.store.detail.BrowsedStoreBook

data class RecentBrowsedStoreBookTitleUiModel(
    val contentId: String,
    val imageUrl: String
) {
    constructor(browsedStoreBook: BrowsedStoreBook) : this(
        contentId = browsedStoreBook.contentId,
        imageUrl = browsedStoreBook.imageUrl
    )
}
