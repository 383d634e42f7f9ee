/*
 * Models the footer under a freemium comic as one of three variants: Medal, Ticket or Sell. All
 * three share next-episode details, read state, and coin and point counts. Each variant computes
 * its optional point-back bubble once, at construction, from a private percentage and its own
 * condition, so callers read pointBack rather than the percentage.
 */
package com.lorvibex.presentation.freemium.common.footer

import com.lorvibex.presentation.freemium.common.PointBackBubble
import com.lorvibex.presentation.freemium.common.PremiumTicket

sealed interface FreemiumComicFooterUiModel {
    data class NextEpisode(
        val episodeNumber: Int,
        val title: String,
        val shortTitle: String,
        val isPreRead: Boolean,
    )

    val nextEpisode: NextEpisode?
    val hasRead: Boolean
    val ownedCoinCount: Int
    val pointCount: Int
    val pointBack: PointBackBubble?

    data class Medal(
        override val nextEpisode: NextEpisode?,
        override val hasRead: Boolean,
        override val ownedCoinCount: Int,
        override val pointCount: Int,
        private val pointBackPercentage: Int?,
        val freeMedalCount: Int,
        val spMedalCount: Int,
        val bonusMedalCount: Int,
    ) : FreemiumComicFooterUiModel {
        // A bubble appears only when both free and bonus medal counts are zero and a percentage is
        // present; spMedalCount is not checked. For example, free 0, bonus 0 and 10 give a bubble
        // of 10, while free 1 gives null.
        override val pointBack: PointBackBubble? =
            if (freeMedalCount == 0 && bonusMedalCount == 0 && pointBackPercentage != null) {
                PointBackBubble(pointBackPercentage)
            } else {
                null
            }
    }

    data class Ticket(
        override val nextEpisode: NextEpisode?,
        override val hasRead: Boolean,
        override val ownedCoinCount: Int,
        override val pointCount: Int,
        private val pointBackPercentage: Int?,
        val premiumTicket: PremiumTicket,
        val ticketStatus: TicketStatus,
    ) : FreemiumComicFooterUiModel {
        /**
         * Only a Charging status with a percentage yields a bubble, so Charged always gives null.
         */
        override val pointBack: PointBackBubble? =
            if (ticketStatus is TicketStatus.Charging && pointBackPercentage != null) {
                PointBackBubble(pointBackPercentage)
            } else {
                null
            }

        /**
         * Implementations other than the two below also fail the Charging check and give no
         * bubble.
         */
        interface TicketStatus {
            object Charged : TicketStatus
            data class Charging(
                val recoverAt: Long,
            ) : TicketStatus
        }
    }

    data class Sell(
        override val nextEpisode: NextEpisode?,
        override val hasRead: Boolean,
        override val ownedCoinCount: Int,
        override val pointCount: Int,
        private val pointBackPercentage: Int?,
    ) : FreemiumComicFooterUiModel {
        /**
         * Unlike the other variants, Sell shows the bubble whenever a percentage is present.
         */
        override val pointBack: PointBackBubble? =
            if (pointBackPercentage != null) PointBackBubble(pointBackPercentage) else null
    }
}
