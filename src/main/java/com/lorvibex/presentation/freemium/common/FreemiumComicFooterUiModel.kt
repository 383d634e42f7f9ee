/*
 * Holds what a comic footer shows under three revenue models: medal, ticket and sell variants each
 * carry the shared next episode, read flag and owned coin count, plus their own data. Medal adds
 * free and SP medal counts, and ticket adds a status that is either charged or charging until a
 * recovery time.
 */
package com.lorvibex.presentation.freemium.common

import androidx.compose.runtime.Stable

@Stable
sealed interface FreemiumComicFooterUiModel {
    /**
     * Null when no next-episode info was given to the creator.
     */
    val nextEpisode: NextEpisode?
    val hasRead: Boolean
    val ownedCoinCount: Int

    @Stable
    data class NextEpisode(
        val episodeNumber: Int,
        val title: String,
        val shortTitle: String,
        val isPreRead: Boolean,
    )

    @Stable
    data class Medal(
        override val nextEpisode: NextEpisode?,
        override val hasRead: Boolean,
        override val ownedCoinCount: Int,
        val freeMedalCount: Int,
        val spMedalCount: Int,
    ) : FreemiumComicFooterUiModel

    @Stable
    data class Ticket(
        override val nextEpisode: NextEpisode?,
        override val hasRead: Boolean,
        override val ownedCoinCount: Int,
        val ticketStatus: TicketStatus,
    ) : FreemiumComicFooterUiModel {
        @Stable
        sealed interface TicketStatus {
            @Stable
            object Charged : TicketStatus

            /**
             * @param recoverAt epoch milliseconds. 回復する時刻
             */
            @Stable
            data class Charging(val recoverAt: Long) : TicketStatus
        }
    }

    @Stable
    data class Sell(
        override val nextEpisode: NextEpisode?,
        override val hasRead: Boolean,
        override val ownedCoinCount: Int,
    ) : FreemiumComicFooterUiModel
}
