/*
 * Plain data for one bookshelf title: a numeric id, an optional image URL and a display name.
 */
package com.lorvibex.domain.model.store.bookshelf

data class StoreBookshelfTitle(
    val bookTitleId: Int,
    val imageUrl: String?,
    val bookTitleName: String,
)
