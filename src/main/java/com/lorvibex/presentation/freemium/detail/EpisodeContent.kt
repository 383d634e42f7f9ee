/*
 * Holds the episode tab's aggregate state; the defaults describe an empty list with no flags set.
 */
package com.lorvibex.presentation.freemium.detail

data class EpisodeContent(
    val totalEpisodeCount: Int = 0,
    val bookVolumes: List<BookVolume> = emptyList(),
    val hasFirstReadMission: Boolean = false,
    val hasUpdatedEpisode: Boolean = false,
)
