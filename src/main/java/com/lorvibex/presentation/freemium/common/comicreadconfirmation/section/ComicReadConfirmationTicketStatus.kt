/*
 * Chooses the status row for a ticket-comic confirmation dialog. NORMAL episodes get a ticket
 * status with the time left until recovery; every other episode type gets the same coin and point
 * row used for sold episodes.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.section

import androidx.compose.runtime.Composable
import com.lorvibex.presentation.common.compose.section.SellStatus
import com.lorvibex.presentation.common.compose.section.TicketStatus
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation
import com.lorvibex.presentation.freemium.detail.FreemiumComicEpisodeType

@Composable
fun ComicReadConfirmationTicketStatus(
    item: ComicReadConfirmation.TicketComic,
    onClickCoinCharge: () -> Unit,
) {
    val episodeType = item.episodeType
    if (episodeType == FreemiumComicEpisodeType.NORMAL) {
        // Read once at composition, so the value changes only on recomposition.
        val now = System.currentTimeMillis()
        val furiCount = item.premiumTicket

        val ticketStatus = item.ticketStatus
        // Positive only while Recovering with a future recovery time: for example, ticketRecoverAt
        // = now + 90000 gives 90000, while a past time or any other status gives 0L.
        val remainTimeMillis = if (
            ticketStatus is ComicReadConfirmation.TicketComic.TicketStatus.Recovering
            && ticketStatus.ticketRecoverAt > now
        ) {
            ticketStatus.ticketRecoverAt - now
        } else {
            0L
        }

        TicketStatus(
            remainTimeMillis,
            item.coinCount,
            item.pointCount,
            furiCount,
            item.pointBackBubble,
            null,
            onClickCoinCharge,
        )
    } else {
        SellStatus(
            item.coinCount,
            item.pointCount,
            item.pointBackBubble,
            null,
            onClickCoinCharge,
        )
    }
}
