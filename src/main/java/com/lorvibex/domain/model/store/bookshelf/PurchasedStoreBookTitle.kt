/*
 * Summary of one purchased title with its volume count, a bookshelf-added flag and a nullable
 * image URL.
 */
package com.lorvibex.domain.model.store.bookshelf

data class PurchasedStoreBookTitle(
    val bookTitleId: Int,
    val bookTitleName: String,
    val imageUrl: String?,
    val volumeCount: Int,
    val isAddedToBookshelf: Boolean,
)
