/*
 * Renders the confirmation panel for reading a ticket-type comic episode. A white column inside a
 * transparent outer column shows the episode title, the ticket and coin status, then a ticket or
 * coin read button, an optional CM button and a comment button. No action is handled here: each
 * click builds a ComicReadConfirmationViewEvent from fields of item and hands it to viewEvent. One
 * isTicketRead flag decides both whether the title hint shows and which read button appears, so
 * the two always agree.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.CmButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.CommentButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ReadCoinButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ReadTicketButton
import com.lorvibex.presentation.freemium.detail.FreemiumComicEpisodeType

/**
 * Stateless composable: everything it shows comes from item, and every action leaves through
 * viewEvent, so recomposing with a new item redraws each section from that item alone.
 */
@Composable
internal fun ComicReadConfirmationTicketContent(
    item: ComicReadConfirmation.TicketComic,
    viewEvent: (ComicReadConfirmationViewEvent) -> Unit,
) {
    // The outer column paints a transparent background, so only the inner white column shows as
    // the panel surface; both stack children from the top and center them horizontally.
    Column(
        modifier = Modifier.background(
            color = colorResource(id = R.color.transparent),
            shape = RectangleShape,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The inner column holds every visible section in a fixed order: title, status, spacer,
        // read button, then the optional CM button with its divider, then the comment button.
        Column(
            modifier = Modifier.background(
                color = colorResource(id = R.color.white),
                shape = RectangleShape,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Reading by ticket is offered only for normal episodes whose ticket has recovered
            val isTicketRead = item.episodeType == FreemiumComicEpisodeType.NORMAL &&
                item.ticketStatus is ComicReadConfirmation.TicketComic.TicketStatus.Recovered
            // The hint shows exactly when ticket reading is not offered. For example, a normal
            // episode whose ticket is not Recovered shows it, and so does any non-NORMAL episode
            // even with a recovered ticket.
            EpisodeTitle(
                title = item.title,
                shortTitle = item.shortTitle,
                showHint = !isTicketRead,
            )
            // The status section gets the whole item, and its only callback maps to
            // OnClickAddCoins, which carries no episode data.
            ComicReadConfirmationTicketStatus(
                item = item,
                onClickCoinCharge = {
                    viewEvent(ComicReadConfirmationViewEvent.OnClickAddCoins)
                },
            )
            // This 12.dp gap separates the status section from whichever read button follows, in
            // both branches.
            Spacer(
                modifier = Modifier.size(12.dp),
            )
            // The if/else draws exactly one of the two read buttons.
            if (isTicketRead) {
                ReadTicketButton {
                    // The ticket event carries only the episode number and title, with no coin,
                    // point or rental fields.
                    viewEvent(
                        ComicReadConfirmationViewEvent.OnClickReadByTicket(
                            episodeNumber = item.episodeNumber,
                            episodeTitle = item.title,
                        ),
                    )
                }
            } else {
                // The coin event carries the coin and point balances plus the rental info as held
                // by the item, so the receiver decides how the price is paid.
                ReadCoinButton(
                    coin = item.needCoinCount,
                    point = item.pointCount,
                    onClick = {
                        viewEvent(
                            ComicReadConfirmationViewEvent.OnClickReadByCoin(
                                episodeNumber = item.episodeNumber,
                                episodeTitle = item.title,
                                coinCount = item.coinCount,
                                pointCount = item.pointCount,
                                rentalInfo = item.rentalInfo,
                            ),
                        )
                    },
                )
            }
            // The CM button and its divider are drawn only when cmButtonUiState is non-null. Its
            // event carries the book title, episode number and title, publisher and revenue
            // model.
            item.cmButtonUiState?.let {
                // The CM button gets a fixed 48.dp height and full width whatever uiState holds.
                CmButton(
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth(),
                    uiState = it,
                    onClick = {
                        viewEvent(
                            ComicReadConfirmationViewEvent.OnClickWatchCm(
                                bookTitle = item.bookTitle,
                                episodeNumber = item.episodeNumber,
                                episodeTitle = item.title,
                                publisher = item.publisher,
                                revenueModelType = item.revenueModelType,
                            ),
                        )
                    },
                )
                // The divider sits inside the let block, so it separates the CM button from the
                // comment button only when the CM button is drawn.
                Divider()
            }
            // The comment button is shown in every state. It sends the episode number and the book
            // title.
            CommentButton(
                onClick = {
                    viewEvent(
                        ComicReadConfirmationViewEvent.OnClickComment(
                            episodeNumber = item.episodeNumber,
                            bookTitle = item.bookTitle,
                        ),
                    )
                },
            )
        }
    }
}
