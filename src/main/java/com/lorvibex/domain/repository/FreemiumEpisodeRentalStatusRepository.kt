package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.MedalReadEpisodeEntity
import com.lorvibex.data.entity.v2.SellReadEpisodeEntity
import com.lorvibex.data.entity.v2.TicketReadEpisodeEntity

/**
 * Medal, sell and ticket each have their own lookup and entity type, all keyed by titleId and
 * episodeId.
 */
interface FreemiumEpisodeRentalStatusRepository {

    suspend fun findMedalEpisodeRentalStatus(
        titleId: String,
        episodeId: Int
    ): MedalReadEpisodeEntity

    suspend fun findSellEpisodeRentalStatus(titleId: String, episodeId: Int): SellReadEpisodeEntity

    suspend fun findTicketEpisodeRentalStatus(
        titleId: String,
        episodeId: Int
    ): TicketReadEpisodeEntity
}
