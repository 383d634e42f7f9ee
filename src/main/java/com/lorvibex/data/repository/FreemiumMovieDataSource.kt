/*
 * Reads usable movie counts from the v2 API: a medal count that takes no arguments and a ticket
 * count for one product ID. No errors are caught here, so any API failure reaches the caller
 * unchanged.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.entity.v2.MedalUsableMovieCountEntity
import com.lorvibex.data.entity.v2.TicketUsableMovieCountEntity
import com.lorvibex.domain.repository.FreemiumMovieRepository

class FreemiumMovieDataSource @Inject constructor(
    private val apiV2: LorviBexApiV2,
) : FreemiumMovieRepository {
    override suspend fun findMedalUsableMovieCount(): MedalUsableMovieCountEntity {
        return apiV2.findMedalUsableMovieCount()
    }

    override suspend fun findTicketUsableMovieCount(productId: String): TicketUsableMovieCountEntity {
        return apiV2.findTicketUsableMovieCount(key = productId)
    }
}
