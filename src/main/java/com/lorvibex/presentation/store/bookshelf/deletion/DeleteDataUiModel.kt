/*
 * Holds one downloaded volume's id, title and optional image URL for display.
 */
package com.lorvibex.presentation.store.bookshelf.deletion

import com.lorvibex.domain.model.store.bookshelf.DownloadedStoreBookVolume

data class DeleteDataUiModel(
    val contentId: String,
    val title: String,
    val imageUrl: String?,
) {
    /**
     * Copies those three fields directly from the domain entity.
     */
    constructor(entity: DownloadedStoreBookVolume) : this(
        contentId = entity.contentId,
        title = entity.title,
        imageUrl = entity.imageUrl,
    )
}
