/*
 * Summary of one purchased title carrying separate purchased and downloaded volume counts, so both
 * totals sit side by side.
 */
package com.lorvibex.domain.model.store.bookshelf

data class PurchasedStoreBookTitleWithVolumesCount(
    val bookTitleId: Int,
    val bookTitleName: String,
    val imageUrl: String?,
    val purchasedVolumesCount: Int,
    val downloadedVolumesCount: Int,
)
