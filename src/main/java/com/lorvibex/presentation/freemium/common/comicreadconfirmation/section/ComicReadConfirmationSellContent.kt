/*
 * Renders the sell variant of the comic read confirmation: a transparent outer column holding a
 * white panel with the episode title, sell status and read-by-coin button, followed by a comment
 * button. It keeps no state and reads every value from item on each composition. User taps are not
 * handled here; each becomes a ComicReadConfirmationViewEvent passed to the caller's viewEvent
 * callback.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.section.SellStatus
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.CommentButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ReadCoinButton

@Composable
fun ComicReadConfirmationSellContent(
    item: ComicReadConfirmation.SellComic,
    viewEvent: (ComicReadConfirmationViewEvent) -> Unit,
) {
    // The outer column stacks the white panel above the comment button, top to bottom and
    // start-aligned.
    Column(
        modifier = Modifier.background(
            color = colorResource(R.color.transparent),
            shape = RectangleShape,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title, sell status, spacer and read button share this white rectangle, and anything
        // moved out of this block loses the white background.
        Column(
            modifier = Modifier.background(
                color = colorResource(R.color.white),
                shape = RectangleShape,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The full title and short title are passed by position, with the third argument fixed
            // to true for this sell variant.
            EpisodeTitle(
                item.title,
                item.shortTitle,
                true,
            )
            // Both balances and the point-back bubble come straight from item, and the fourth
            // argument is null here. The add-coins tap emits OnClickAddCoins without taking any
            // data from item.
            SellStatus(
                item.coinCount,
                item.pointCount,
                item.pointBackBubble,
                null,
                onAddCoinsButtonClicked = {
                    viewEvent(ComicReadConfirmationViewEvent.OnClickAddCoins)
                },
            )
            // Size sets both width and height to 12 dp, but inside a Column only the height adds
            // vertical space between the status block and the read button.
            Spacer(
                modifier = Modifier.size(12.dp),
            )
            // The event carries the episode number and title, both balances and the rental info,
            // all read from item when the button is tapped, so the handler needs no further lookup
            // of the item.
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
                        )
                    )
                }
            )
        }
        // Sits outside the white inner column, so it is drawn over the outer transparent
        // background instead of the white panel; the event passes the episode number and book
        // title.
        CommentButton(
            onClick = {
                viewEvent(ComicReadConfirmationViewEvent.OnClickComment(item.episodeNumber, item.bookTitle))
            },
        )
    }
}
