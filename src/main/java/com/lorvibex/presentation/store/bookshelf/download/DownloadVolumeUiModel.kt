/*
 * Holds one purchased volume as a row for the download list, keeping only these four values.
 */
package com.lorvibex.presentation.store.bookshelf.download

import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookVolumeWithDownloadState

data class DownloadVolumeUiModel(
    val contentId: String,
    val title: String,
    val imageUrl: String?,
    val hasDownloaded: Boolean
) {
    /**
     * Copies each field from the domain entity unchanged.
     */
    constructor(entity: PurchasedStoreBookVolumeWithDownloadState) : this(
        contentId = entity.contentId,
        title = entity.title,
        imageUrl = entity.imageUrl,
        hasDownloaded = entity.hasDownloaded
    )
}
