/*
 * Renders the medal-comic read confirmation panel as a white column inside a transparent outer
 * column. It shows the episode title, the medal status, one read-action group chosen by which
 * medal can open the episode, an optional CM button, and optional SP-medal and comment buttons.
 * Each button builds a ComicReadConfirmationViewEvent from fields of the same MedalComic and sends
 * it through the single viewEvent callback. The composables here keep no state of their own. The
 * MedalComic overload of ReadCoinButton at the end feeds both coin branches of the selection.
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
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ReadBonusMedalButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ReadCoinButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ReadFreeMedalButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ReadSpMedalButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.SpMedalButton

@Composable
fun ComicReadConfirmationMedalContent(
    item: ComicReadConfirmation.MedalComic,
    hideComment: Boolean,
    viewEvent: (ComicReadConfirmationViewEvent) -> Unit
) {

    Column(
        modifier = Modifier
            .background(
                color = colorResource(R.color.transparent),
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Column(
            modifier = Modifier
                .background(
                    color = colorResource(R.color.white),
                    shape = RectangleShape
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // These two flags drive both the title's not-readable flag and the choice of read
            // button below.
            val isFreeMedal = item.canReadByFreeMedal
            val isSpMedal = item.canReadBySpMedal

            // Only free and SP medals count here, so canReadByBonusMedal has no effect on this
            // flag. For example, free false, SP false and bonus true gives isNotReadable true,
            // while the button shown is still ReadBonusMedalButton.
            val isNotReadable = !isFreeMedal && !isSpMedal

            EpisodeTitle(item.title, item.shortTitle, isNotReadable)

            // The status section receives the whole item, and its coin-charge tap is mapped to
            // OnClickAddCoins.
            ComicReadConfirmationMedalStatus(
                item = item,
                onClickCoinCharge = { viewEvent(ComicReadConfirmationViewEvent.OnClickAddCoins) }
            )

            Spacer(modifier = Modifier.size(12.dp))

            // Free medal first, then bonus medal, then SP medal (with coins as alternative), else coins only
            when {
                // A when block runs only its first true branch. With free, bonus and SP all true,
                // only ReadFreeMedalButton appears and no coin button is shown.
                isFreeMedal -> {
                    ReadFreeMedalButton(
                        onClick = {
                            viewEvent(
                                ComicReadConfirmationViewEvent.OnClickReadByFreeMedal(
                                    episodeNumber = item.episodeNumber,
                                    episodeTitle = item.title
                                )
                            )
                        }
                    )
                }

                // This branch offers no coin alternative. An episode that is bonus-readable but
                // not free-readable shows just this one button.
                item.canReadByBonusMedal -> {
                    ReadBonusMedalButton(
                        onClick = {
                            viewEvent(
                                ComicReadConfirmationViewEvent.OnClickReadByBonusMedal(
                                    episodeNumber = item.episodeNumber,
                                    episodeTitle = item.title
                                )
                            )
                        },
                    )
                }

                // This is the only branch that shows two buttons: the SP-medal button first, then
                // the coin button under it.
                isSpMedal -> {
                    ReadSpMedalButton(
                        onClick = {
                            viewEvent(
                                ComicReadConfirmationViewEvent.OnClickReadBySpMedal(
                                    episodeNumber = item.episodeNumber,
                                    episodeTitle = item.title
                                )
                            )
                        }
                    )

                    // The (item, viewEvent) arguments resolve to the MedalComic overload defined
                    // at the end of this file.
                    ReadCoinButton(item, viewEvent)
                }

                else -> {
                    // When no medal flag is true, coins are the only way offered to read.
                    ReadCoinButton(item, viewEvent)
                }
            }

            // The CM button and its divider appear only when cmButtonUiState is non-null. The
            // event carries the book title, episode number and title, publisher and revenue model.
            item.cmButtonUiState?.let {
                // The button uses a fixed 48dp height and fills the width of the white column.
                CmButton(
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth(),
                    uiState = it,
                    onClick = {
                        viewEvent(
                            ComicReadConfirmationViewEvent.OnClickWatchCm(
                                item.bookTitle,
                                item.episodeNumber,
                                item.title,
                                item.publisher,
                                item.revenueModelType
                            )
                        )
                    }
                )

                // The divider exists only inside this let block, so it disappears together with
                // the CM button.
                Divider()
            }

            // hideComment removes both the SP-medal button and the comment button, not just the
            // comment entry.
            if (!hideComment) {
                // The SP-medal purchase button and its divider appear only for non-coin-type
                // episodes. For coin-type episodes the comment button follows the CM block or the
                // read buttons directly.
                if (item.isCoinTypeEpisode.not()) { // the model's flag, as in the dialog version
                    SpMedalButton(
                        onClick = { viewEvent(ComicReadConfirmationViewEvent.OnClickAddSpMedals) }
                    )

                    Divider()
                }

                // The comment event carries only the episode number and the book title.
                CommentButton(
                    onClick = {
                        viewEvent(
                            ComicReadConfirmationViewEvent.OnClickComment(
                                item.episodeNumber,
                                item.bookTitle
                            )
                        )
                    }
                )
            }
        }
    }
}

/**
 * Maps a MedalComic onto the lower-level ReadCoinButton. The button shows the price and points,
 * while the event sends the rental info.
 */
@Composable
fun ReadCoinButton(
    item: ComicReadConfirmation.MedalComic,
    viewEvent: (ComicReadConfirmationViewEvent) -> Unit
) {
    // The price shown comes from needCoinCount, but the event's coinCount comes from
    // item.coinCount, so the shown and sent coin values can differ. pointCount is used for both.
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
                    rentalInfo = item.rentalInfo
                )
            )
        }
    )
}
