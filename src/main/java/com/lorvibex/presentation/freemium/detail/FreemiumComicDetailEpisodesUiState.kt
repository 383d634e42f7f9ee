/*
 * Holds episode list state; totalEpisodesCount sums the episodes of every volume once at
 * construction, and an empty list gives zero.
 */
package com.lorvibex.presentation.freemium.detail

data class FreemiumComicDetailEpisodesUiState(
    val bookVolumes: List<BookVolume> = emptyList(),
    val lastReadEpisodeNumber: Int? = null,
    val hasFirstReadMission: Boolean = false,
) {

    val totalEpisodesCount = bookVolumes.fold(0) { acc, bookVolume ->
        acc + bookVolume.episodes.size
    }
}
