/*
 * Declares two per-episode checks, keyed by title ID and display number: whether the episode was
 * purchased and whether it may be reread.
 */
package com.lorvibex.domain.service

interface FreemiumReadConfirmationService {
    suspend fun hasPurchasedEpisode(
        titleId: String,
        episodeDisplayNo: Int,
    ): Boolean
    suspend fun canRereadEpisode(
        titleId: String,
        episodeDisplayNo: Int,
    ): Boolean
}
