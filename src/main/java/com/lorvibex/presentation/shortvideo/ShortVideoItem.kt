/*
 * Pairs one short video with its favorite flag as the feed shows it.
 */
package com.lorvibex.presentation.shortvideo

import com.lorvibex.domain.model.ShortVideo

data class ShortVideoItem(
    val video: ShortVideo,
    val isFavorite: Boolean = false,
)
