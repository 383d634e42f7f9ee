@file:JvmName("FreemiumReadEpisodeKt")

package com.lorvibex.domain.model.freemium

// Most recently read episode; ties on readAt go to the higher episode number.
fun List<FreemiumReadEpisode>.getLastReadEpisode(): FreemiumReadEpisode? {
    // An empty list yields null; the sort is stable, so exact ties return the earliest element.
    return asSequence().sortedWith(
        compareByDescending<FreemiumReadEpisode> { it.readAt }
            .thenByDescending { it.episodeNumber },
    ).firstOrNull()
}
