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

@Composable
internal fun ComicReadConfirmationTicketContent(
    item: ComicReadConfirmation.TicketComic,
    viewEvent: (ComicReadConfirmationViewEvent) -> Unit,
) {
    Column(
        modifier = Modifier.background(
            color = colorResource(id = R.color.transparent),
            shape = RectangleShape,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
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
            // The ticket count is shown only when the ticket is not the read path, so it is hidden
            // when the ticket read button below is offered.
            EpisodeTitle(
                episodeName = item.episodeName,
                currentTicketCount = item.currentTicketCount,
                shouldShowTicket = !isTicketRead,
            )
            // This click always emits OnClickAddCoins, whatever the ticket status is.
            ComicReadConfirmationTicketStatus(
                item = item,
                onClick = {
                    viewEvent(ComicReadConfirmationViewEvent.OnClickAddCoins)
                },
            )
            Spacer(
                modifier = Modifier.size(12.dp),
            )
            // Exactly one read button is shown. A normal episode whose ticket has not recovered
            // falls through to the coin button, the same as non-normal episodes.
            if (isTicketRead) {
                ReadTicketButton {
                    viewEvent(
                        ComicReadConfirmationViewEvent.OnClickReadByTicket(
                            comicEpisodeId = item.comicEpisodeId,
                            comicEpisodeName = item.episodeName,
                        ),
                    )
                }
            } else {
                // The coin event carries both the full and discounted prices plus the purchase
                // method exactly as held by the item, so the receiver decides which price applies.
                ReadCoinButton(
                    coins = item.coins,
                    discountedCoins = item.discountedCoins,
                    onClick = {
                        viewEvent(
                            ComicReadConfirmationViewEvent.OnClickReadByCoin(
                                comicEpisodeId = item.comicEpisodeId,
                                coins = item.coins,
                                purchaseMethod = item.purchaseMethod,
                                discountedCoins = item.discountedCoins,
                                comicEpisodeName = item.episodeName,
                            ),
                        )
                    },
                )
            }
            // The CM button and its divider are drawn only when cmButtonUiState is non-null. Its
            // event targets item.episodeId and passes comicEpisodeId as the previous episode, so
            // the two ids must not be swapped.
            item.cmButtonUiState?.let {
                CmButton(
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth(),
                    uiState = it,
                    onClick = {
                        viewEvent(
                            ComicReadConfirmationViewEvent.OnClickWatchCm(
                                episodeId = item.episodeId,
                                name = item.episodeName,
                                updatedReadNextEpisodeId = item.updatedReadNextEpisodeId,
                                prevComicEpisodeId = item.comicEpisodeId,
                                prevEpisodeEpisodeName = item.prevEpisodeName,
                            ),
                        )
                    },
                )
                Divider()
            }
            // The comment button is shown in every state. It sends comicEpisodeId as the previous
            // episode, the same way the CM event does.
            CommentButton(
                onClick = {
                    viewEvent(
                        ComicReadConfirmationViewEvent.OnClickComment(
                            prevComicEpisodeId = item.comicEpisodeId,
                            episodeId = item.episodeId,
                        ),
                    )
                },
            )
        }
    }
}
