/*
 * Immutable snapshot of the short video screen, held in the view model's state flow and replaced
 * through copy on each change.
 */
package com.lorvibex.presentation.shortvideo

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ShortVideoUiState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val isVideoLoadError: Boolean = false,
    val videos: ImmutableList<ShortVideoItem> = persistentListOf(),
    val currentIndex: Int = 0,
    val isMuted: Boolean = true,
    val hasShownTutorial: Boolean = false,
    /** スクロール指示。指示がなければ null */
    val scrollCommand: Int? = null,
) {
    /**
     * Null while the list is empty, as it is during the first load, or while the index is out of
     * range.
     */
    val currentItem: ShortVideoItem?
        get() = videos.getOrNull(currentIndex)
}
