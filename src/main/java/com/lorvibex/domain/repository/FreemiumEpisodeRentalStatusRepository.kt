/*
 * Declares three suspend lookups of an episode's rental status, one each for medal, sell and
 * ticket. Each takes a key and an episode number and returns a nullable entity.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.MedalReadEpisodeEntity
import com.lorvibex.data.entity.v2.SellReadEpisodeEntity
import com.lorvibex.data.entity.v2.TicketReadEpisodeEntity

interface FreemiumEpisodeRentalStatusRepository {

    suspend fun findMedalEpisodeRentalStatus(
        key: String,
        episodeNumber: Int
    ): MedalReadEpisodeEntity?

    suspend fun findSellEpisodeRentalStatus(key: String, episodeNumber: Int): SellReadEpisodeEntity?

    suspend fun findTicketEpisodeRentalStatus(
        key: String,
        episodeNumber: Int
    ): TicketReadEpisodeEntity?
}
