/*
 * Row model for one purchased title, built from the domain entity with a null image URL turned
 * into an empty string. It also derives the completion flag and the count label that the adapter
 * compares.
 */
package com.lorvibex.presentation.store.bookshelf.download

import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookTitleWithVolumesCount

data class DownloadByTitleUiModel(
    val bookTitleId: Int,
    val title: String,
    val imageUrl: String,
    val downloadedVolumesCount: Int,
    val purchasedVolumesCount: Int
) {

    constructor(entity: PurchasedStoreBookTitleWithVolumesCount) : this(
        bookTitleId = entity.bookTitleId,
        title = entity.bookTitleName,
        imageUrl = entity.imageUrl.orEmpty(),
        downloadedVolumesCount = entity.downloadedVolumesCount,
        purchasedVolumesCount = entity.purchasedVolumesCount
    )

    /**
     * For example, 3 of 5 gives false and the label "3/5". Equal counts, including 0/0, give true.
     */
    val hasDownloadedAllVolumes = downloadedVolumesCount == purchasedVolumesCount

    val downloadedVolumesCountText = "$downloadedVolumesCount/$purchasedVolumesCount"
}
