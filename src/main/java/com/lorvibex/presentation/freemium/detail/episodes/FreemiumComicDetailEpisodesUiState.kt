/*
 * Episode screen state whose total episode count is computed once, at construction.
 */
package com.lorvibex.presentation.freemium.detail.episodes

import androidx.compose.runtime.Stable
import com.lorvibex.presentation.freemium.detail.BookVolume

@Stable
data class FreemiumComicDetailEpisodesUiState(
    val bookVolumes: List<BookVolume> = emptyList(),
    val lastReadEpisodeNumber: Int? = null,
    val hasFirstReadMission: Boolean = false,
) {
    /**
     * Two volumes of 3 and 5 episodes give 8, and no volumes give 0.
     */
    val episodeCount: Int = bookVolumes.sumOf {
        it.episodes.size
    }
}
