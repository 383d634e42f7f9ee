package com.lorvibex.presentation.freemium.detail

/**
 * episode と store_book のペア。
 */
data class EpisodeWithStoreBook(
    val episodeContent: EpisodeContent = EpisodeContent(),
    val storeBookContent: StoreBookContent? = null,
)
