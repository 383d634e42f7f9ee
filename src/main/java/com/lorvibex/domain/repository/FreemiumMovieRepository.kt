/*
 * Declares two suspend counts of usable movies. The medal count takes no argument, while the
 * ticket count is per title ID.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.MedalUsableMovieCountEntity
import com.lorvibex.data.entity.v2.TicketUsableMovieCountEntity

interface FreemiumMovieRepository {
    suspend fun findMedalUsableMovieCount(): MedalUsableMovieCountEntity

    suspend fun findTicketUsableMovieCount(titleId: String): TicketUsableMovieCountEntity
}
