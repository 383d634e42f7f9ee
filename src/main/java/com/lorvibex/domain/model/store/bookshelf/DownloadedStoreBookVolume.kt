/*
 * Minimal record of a downloaded store volume: content id, title and nullable image URL.
 */
package com.lorvibex.domain.model.store.bookshelf

data class DownloadedStoreBookVolume(
    val contentId: String,
    val title: String,
    val imageUrl: String?,
)
