/*
 * Holds one purchased store volume's id, title, optional image URL and whether it has been
 * downloaded.
 */
package com.lorvibex.domain.model.store.bookshelf

data class PurchasedStoreBookVolumeWithDownloadState(
    val contentId: String,
    val title: String,
    val imageUrl: String?,
    val hasDownloaded: Boolean,
)
