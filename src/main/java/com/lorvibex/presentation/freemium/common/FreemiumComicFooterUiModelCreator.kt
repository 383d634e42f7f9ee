/*
 * Builds a live footer model for a comic by picking sources according to its revenue model: medal
 * counts plus coin total for medals, coin total plus ticket recovery time for tickets, and coin
 * total alone for sell. Reactive user-service streams are turned into flows and combined, so a new
 * footer is emitted whenever any source emits. The next episode and read flag stay fixed for each
 * call. The caller collects the returned flow.
 */
package com.lorvibex.presentation.freemium.common

import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.service.FreemiumTicketService
import com.lorvibex.domain.service.FreemiumTicketServiceImpl
import com.lorvibex.domain.service.UserService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow

class FreemiumComicFooterUiModelCreator(
    ticketService: FreemiumTicketServiceImpl,
    private val userService: UserService,
) {

    /**
     * Stored as the interface so only FreemiumTicketService members are used, though the
     * constructor takes the implementation.
     */
    private val ticketService: FreemiumTicketService = ticketService

    data class NextEpisodeInfo(
        val episodeNumber: Int,
        val episodeTitle: String,
        val shortTitle: String,
        val isPreRead: Boolean,
    )


    /**
     * Copies fields one to one, mapping episodeTitle to title; null input gives null, meaning no
     * next episode.
     */
    private fun toNextEpisode(nextEpisodeInfo: NextEpisodeInfo?): FreemiumComicFooterUiModel.NextEpisode? {
        return if (nextEpisodeInfo != null) {
            FreemiumComicFooterUiModel.NextEpisode(
                title = nextEpisodeInfo.episodeTitle,
                episodeNumber = nextEpisodeInfo.episodeNumber,
                shortTitle = nextEpisodeInfo.shortTitle,
                isPreRead = nextEpisodeInfo.isPreRead,
            )
        } else null
    }

    /**
     * key is used only to look up the ticket recovery time in the TICKET branch.
     */
    fun create(
        key: String,
        revenueModelType: RevenueModelType?,
        hasRead: Boolean,
        nextEpisodeInfo: NextEpisodeInfo?
    ): Flow<FreemiumComicFooterUiModel?> {
        return when(revenueModelType) {
            // Without a revenue model a single null is emitted
            null -> flowOf(null)
            RevenueModelType.MEDAL -> {
                combine(
                    userService.getFreeMedalCount().asFlow(),
                    userService.getSpMedalCount().asFlow(),
                    userService.getTotalCoinCount().asFlow()
                ) { freeMedalCount, spMedalCount, totalCoinCount ->
                    FreemiumComicFooterUiModel.Medal(
                        nextEpisode = toNextEpisode(nextEpisodeInfo),
                        hasRead = hasRead,
                        ownedCoinCount = totalCoinCount,
                        freeMedalCount = freeMedalCount,
                        spMedalCount = spMedalCount,
                    )
                }
            }
            RevenueModelType.TICKET -> {
                // combine emits nothing until both flows have emitted once, then emits again on
                // each later value from either one.
                combine(
                    userService.getTotalCoinCount().asFlow(),
                    ticketService.findTicketRecoverAt(key),
                ) { totalCoinCount, recoveryTime ->
                    val ticketStatus = if (recoveryTime == null || recoveryTime <= System.currentTimeMillis()) {
                        FreemiumComicFooterUiModel.Ticket.TicketStatus.Charged
                    } else {
                        FreemiumComicFooterUiModel.Ticket.TicketStatus.Charging(recoveryTime)
                    }
                    FreemiumComicFooterUiModel.Ticket(
                        nextEpisode = toNextEpisode(nextEpisodeInfo),
                        hasRead = hasRead,
                        ownedCoinCount = totalCoinCount,
                        ticketStatus = ticketStatus,
                    )
                }
            }
            RevenueModelType.SELL -> {
                // Only the coin total is needed here, so map is used instead of combine.
                userService.getTotalCoinCount().asFlow().map {
                    FreemiumComicFooterUiModel.Sell(
                        nextEpisode = toNextEpisode(nextEpisodeInfo),
                        hasRead = hasRead,
                        ownedCoinCount = it,
                    )
                }
            }
        }
    }
}
