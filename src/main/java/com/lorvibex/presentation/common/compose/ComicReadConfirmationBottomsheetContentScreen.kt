/*
 * Renders the body of the read-confirmation bottom sheet for a comic episode, picking a layout by
 * the subtype of ComicReadConfirmation and reporting taps as ComicReadConfirmationViewEvent values
 * through the single viewEvent callback. ComicReadConfirmationContent dispatches to MedalContent,
 * TicketContent or SellContent. Each of these stacks Title, a status strip built on CoinStatus,
 * one read button chosen from the item's flags, an optional CmButton and CommentButton. None of
 * these composables keeps state: what is shown, which read option is offered and whether the CM
 * row is enabled are all derived from the passed item on each composition. What each event does is
 * left to the caller.
 */
package com.lorvibex.presentation.common.compose

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.item.CmButtonUiState
import com.lorvibex.presentation.common.item.ComicReadConfirmation
import com.lorvibex.presentation.freemium.common.PaymentInfo
import com.lorvibex.presentation.freemium.common.toTimeText
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent

/**
 * Shows the watch-a-CM option in one of three states: a spinner while loading, an error text, or a
 * label followed by an availableCmCount/maxCmCount badge. Because loading is tested first, it
 * takes precedence when isLoading and isError are both true.
 */
@Composable
fun CmButton(
    modifier: Modifier,
    state: CmButtonUiState,
    onClick: () -> Unit
) {
    // Taps are accepted only when the state is neither loading nor errored and at least one CM
    // remains. For example, availableCmCount = 0 with both flags false still renders the label and
    // the "0/…" badge, but the click is disabled. A negative count disables it too.
    val enabled = !(state.isLoading || state.isError) && 0 < state.availableCmCount
    Box(
        modifier = modifier
            .clickable(enabled = enabled, onClick = { onClick() })
            .background(colorResource(id = R.color.white)),
        contentAlignment = Alignment.Center
    ) {
        if (state.isLoading) {
            // The spinner has a fixed 32dp size. The surrounding Box is centred, so it sits in the
            // middle of whatever height the caller's modifier gives, which is at least 48dp in
            // both callers.
            CircularProgressIndicator(modifier = Modifier.size(32.dp))
        } else if (state.isError) {
            Text(
                text = stringResource(R.string.freemium_read_confirmation_get_cm_count_error),
                color = colorResource(id = R.color.gray_444444),
                fontSize = 14.sp
            )
        } else {
            Row {
                Text(
                    text = stringResource(R.string.freemium_read_confirmation_read_episode_by_cm),
                    color = colorResource(id = R.color.gray_444444),
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The badge text is built directly from the two counts, so 2 and 3 give "2/3". The
                // 50-percent corner shape turns the background into a pill whatever the text
                // width, and the padding is applied after the background so it stays inside the
                // pill.
                Text(
                    text = "${state.availableCmCount}/${state.maxCmCount}",
                    modifier = Modifier
                        .background(
                            colorResource(id = R.color.gray_f7f7f7),
                            shape = RoundedCornerShape(percent = 50)
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = colorResource(id = R.color.gray_444444),
                    fontSize = 10.sp
                )
            }
        }
    }
}

/**
 * Entry point for the sheet body. Subtypes other than MedalComic, TicketComic and SellComic fall
 * into the empty else branch and emit nothing, so a new subtype needs its own branch here before
 * it appears.
 */
@Composable
fun ComicReadConfirmationContent(
    item: ComicReadConfirmation,
    viewEvent: (ComicReadConfirmationViewEvent) -> Unit,
) {
    when (item) {
        is ComicReadConfirmation.MedalComic -> {
            MedalContent(item, viewEvent)
        }

        is ComicReadConfirmation.TicketComic -> {
            TicketContent(item, viewEvent)
        }

        is ComicReadConfirmation.SellComic -> {
            SellContent(item, viewEvent)
        }

        else -> {
        }
    }
}

/**
 * Coin balance followed by a small round plus button. The button only forwards onClick, and every
 * caller in this file wires it to OnClickAddCoins.
 */
@Composable
fun CoinStatus(
    modifier: Modifier = Modifier,
    coinCount: Int,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.icon_common_item_coin),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = "$coinCount",
            color = colorResource(id = R.color.yellow_ffc300),
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The 18dp size, zero contentPadding and zero elevation keep the add button a flat small
        // circle. With the default Material content padding, the Add icon would be squeezed inside
        // 18dp.
        Button(
            onClick = { onClick() },
            modifier = Modifier
                .size(18.dp),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.white)
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = null,
            )
        }
    }
}

/**
 * Layout for medal episodes: an optional SP-medal purchase row above a white block holding the
 * title, the medal/coin status, one read button, the optional CM row and the comment button.
 */
@Composable
fun MedalContent(
    comic: ComicReadConfirmation.MedalComic,
    viewEvent: (ComicReadConfirmationViewEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.transparent))
    ) {
        // The header row with the SP-medal purchase button is left out for coin-type episodes.
        // This matches MedalStatus, which hides the free and SP medal counts under the same flag.
        if (!comic.isCoinTypeEpisode) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.transparent))
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted spacer takes all free width, which pushes the button to the right
                // end despite the centred arrangement.
                Spacer(modifier = Modifier.weight(1f))
                Button(
                    onClick = { viewEvent(ComicReadConfirmationViewEvent.OnClickAddSpMedals) },
                    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = R.color.white)
                    )
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_common_item_sp),
                        contentDescription = null,
                    )
                }
            }
        }
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.white))
        ) {
            Title(
                title = comic.title,
                shortTitle = comic.shortTitle,
                showCoinAnnouncement = !comic.isFreeMedalAvailable && !comic.isSpMedalAvailable
            )
            MedalStatus(comic, onClick = {
                viewEvent(ComicReadConfirmationViewEvent.OnClickAddCoins)
            })
            Spacer(modifier = Modifier.height(12.dp))
            // Branch order sets priority: if both medal kinds are available, only the free-medal
            // button appears, and coins are offered only when both flags are false.
            // isCoinTypeEpisode is not consulted here, so the choice rests only on the two
            // availability flags.
            when {
                comic.isFreeMedalAvailable -> {
                    ReadFreeMedalButton(onClick = {
                        viewEvent(
                            ComicReadConfirmationViewEvent.OnClickReadByFreeMedal(
                                episodeNumber = comic.episodeNumber,
                                episodeTitle = comic.title
                            )
                        )
                    })
                }

                comic.isSpMedalAvailable -> {
                    ReadSpMedalButton(onClick = {
                        viewEvent(
                            ComicReadConfirmationViewEvent.OnClickReadBySpMedal(
                                episodeNumber = comic.episodeNumber,
                                episodeTitle = comic.title
                            )
                        )
                    })
                }

                else -> {
                    // The same OnClickReadByCoin construction is repeated in SellContent and
                    // TicketContent: needCoinCount is passed as the first two RentalInfo arguments
                    // and 0 as the third. A change to how coin reads are reported must therefore
                    // be made in all three places.
                    ReadCoinButton(needCoinCount = comic.needCoinCount, onClick = {
                        viewEvent(
                            ComicReadConfirmationViewEvent.OnClickReadByCoin(
                                episodeNumber = comic.episodeNumber,
                                episodeTitle = comic.title,
                                coinCount = comic.coinCount,
                                // this model has no points; the whole price is paid in coins (guess)
                                pointCount = 0,
                                rentalInfo = PaymentInfo.RentalInfo(comic.needCoinCount, comic.needCoinCount, 0)
                            )
                        )
                    })
                }
            }
            // The CM row and its divider appear only when a CM state is supplied. Passing
            // comic.cmButtonUiState to CmButton's non-null parameter relies on Kotlin
            // smart-casting it after this check, which the compiler permits only for a stable val
            // property.
            if (comic.cmButtonUiState != null) {
                CmButton(
                    modifier = Modifier
                        .defaultMinSize(minHeight = 48.dp)
                        .fillMaxWidth(),
                    state = comic.cmButtonUiState,
                    onClick = {
                        viewEvent(
                            ComicReadConfirmationViewEvent.OnClickWatchCm(
                                bookTitle = comic.bookTitle,
                                episodeTitle = comic.title,
                                revenueModelType = comic.revenueModelType,
                                episodeNumber = comic.episodeNumber,
                                publisher = comic.publisher
                            )
                        )
                    }
                )
                Divider()
            }
            // The comment entry is always the last row, for every episode kind handled here.
            CommentButton(onClick = {
                viewEvent(
                    ComicReadConfirmationViewEvent.OnClickComment(
                        episodeNumber = comic.episodeNumber,
                        bookTitle = comic.bookTitle
                    )
                )
            })
        }
    }
}

/**
 * Status strip for medal episodes. For episodes that are not coin-type it shows free medals, SP
 * medals and coins; for coin-type ones it shows only the coin balance.
 */
@Composable
fun MedalStatus(comic: ComicReadConfirmation.MedalComic, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .background(colorResource(id = R.color.gray_f7f7f7))
            .padding(8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (!comic.isCoinTypeEpisode) {
            Image(
                painter = painterResource(R.drawable.icon_common_item_free),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The denominator is the literal 4, not a field of the model, so freeMedalCount = 3
            // renders "3/4" whatever the model holds elsewhere.
            Text(
                text = "${comic.freeMedalCount}/4",
                color = colorResource(id = R.color.green),
                fontSize = 12.sp
            )
            Spacer(modifier = Modifier.width(16.dp))
            Image(
                painter = painterResource(R.drawable.icon_common_item_sp),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = "${comic.spMedalCount}",
                color = colorResource(id = R.color.blue),
                fontSize = 12.sp
            )
            // The trailing 16dp spacer separates the medal counts from the coin balance. It sits
            // inside the same if, so coin-type episodes get no extra gap before CoinStatus.
            Spacer(modifier = Modifier.width(16.dp))
        }
        // CoinStatus gets no modifier here, so it sizes to its content inside this centred row.
        // SellContent instead passes its own full width, background and padding.
        CoinStatus(coinCount = comic.coinCount, onClick = onClick)
    }
}

/**
 * Layout for coin-only episodes: there is no medal or ticket choice and no CM row, the coin
 * announcement is always shown, and reading is always offered by coin.
 */
@Composable
fun SellContent(
    comic: ComicReadConfirmation.SellComic,
    viewEvent: (ComicReadConfirmationViewEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.transparent))
    ) {
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.white))
        ) {
            Title(title = comic.title, shortTitle = comic.shortTitle, showCoinAnnouncement = true)
            // The modifier here copies the background and padding that MedalStatus and
            // TicketStatus put on their outer Row, so the coin strip matches their look.
            CoinStatus(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.gray_f7f7f7))
                    .padding(8.dp),
                coinCount = comic.coinCount,
                onClick = {
                    viewEvent(ComicReadConfirmationViewEvent.OnClickAddCoins)
                }
            )
            Spacer(modifier = Modifier.height(12.dp))
            ReadCoinButton(needCoinCount = comic.needCoinCount, onClick = {
                viewEvent(
                    ComicReadConfirmationViewEvent.OnClickReadByCoin(
                        episodeNumber = comic.episodeNumber,
                        episodeTitle = comic.title,
                        coinCount = comic.coinCount,
                        // this model has no points; the whole price is paid in coins (guess)
                        pointCount = 0,
                        rentalInfo = PaymentInfo.RentalInfo(comic.needCoinCount, comic.needCoinCount, 0)
                    )
                )
            })
        }
        // Unlike the medal and ticket layouts, the comment button sits outside the white inner
        // column, directly in the transparent outer one. It paints its own white background, so it
        // still looks the same.
        CommentButton(onClick = {
            viewEvent(
                ComicReadConfirmationViewEvent.OnClickComment(
                    episodeNumber = comic.episodeNumber,
                    bookTitle = comic.bookTitle
                )
            )
        })
    }
}

/**
 * Layout for ticket episodes. It offers a ticket read or a coin read based on the episode type and
 * ticket status, plus the optional CM row and the comment button.
 */
@Composable
fun TicketContent(
    comic: ComicReadConfirmation.TicketComic,
    viewEvent: (ComicReadConfirmationViewEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.transparent))
    ) {
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.white))
        ) {
            // A recovered ticket lets the episode be read by ticket instead of coins
            val isTicketRecovering = comic.isNormalTypeEpisode
                    && comic.ticketStatus is ComicReadConfirmation.TicketComic.TicketStatus.Recovered
            // When a ticket read is offered, the coin announcement is hidden. The read button
            // below switches on the same isTicketRecovering value, so the title text and the
            // button always agree.
            Title(
                title = comic.title,
                shortTitle = comic.shortTitle,
                showCoinAnnouncement = !isTicketRecovering
            )
            // This status strip decides recovering versus charged from the clock, but the read
            // button above uses only the Recovered subtype. A Recovering status whose time has
            // passed therefore shows the charged text while still offering coin reading.
            TicketStatus(comic, onClick = {
                viewEvent(ComicReadConfirmationViewEvent.OnClickAddCoins)
            })
            Spacer(modifier = Modifier.height(12.dp))
            if (isTicketRecovering) {
                ReadTicketButton(onClick = {
                    viewEvent(
                        ComicReadConfirmationViewEvent.OnClickReadByTicket(
                            episodeNumber = comic.episodeNumber,
                            episodeTitle = comic.title
                        )
                    )
                })
            } else {
                ReadCoinButton(needCoinCount = comic.needCoinCount, onClick = {
                    viewEvent(
                        ComicReadConfirmationViewEvent.OnClickReadByCoin(
                            episodeNumber = comic.episodeNumber,
                            episodeTitle = comic.title,
                            coinCount = comic.coinCount,
                            // this model has no points; the whole price is paid in coins (guess)
                            pointCount = 0,
                            rentalInfo = PaymentInfo.RentalInfo(comic.needCoinCount, comic.needCoinCount, 0)
                        )
                    )
                })
            }
            if (comic.cmButtonUiState != null) {
                CmButton(
                    modifier = Modifier
                        .defaultMinSize(minHeight = 48.dp)
                        .fillMaxWidth(),
                    state = comic.cmButtonUiState,
                    onClick = {
                        viewEvent(
                            ComicReadConfirmationViewEvent.OnClickWatchCm(
                                bookTitle = comic.bookTitle,
                                episodeTitle = comic.title,
                                revenueModelType = comic.revenueModelType,
                                episodeNumber = comic.episodeNumber,
                                publisher = comic.publisher
                            )
                        )
                    }
                )
                Divider()
            }
            CommentButton(onClick = {
                viewEvent(
                    ComicReadConfirmationViewEvent.OnClickComment(
                        episodeNumber = comic.episodeNumber,
                        bookTitle = comic.bookTitle
                    )
                )
            })
        }
    }
}

/**
 * Status strip for ticket episodes. For normal-type episodes it shows the ticket state and, while
 * charging, the remaining time; then it shows the coin balance.
 */
@Composable
fun TicketStatus(comic: ComicReadConfirmation.TicketComic, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .background(colorResource(id = R.color.gray_f7f7f7))
            .padding(8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Ticket details appear only for normal-type episodes; otherwise the strip shows just
            // the coin balance.
            if (comic.isNormalTypeEpisode) {
                Image(
                    painter = painterResource(R.drawable.ic_ticket),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.width(4.dp))
                val status = comic.ticketStatus
                // The clock is read once, so the still-charging test and the remaining time use
                // the same instant. Nothing here schedules recomposition, so the countdown text
                // only changes when something else recomposes this composable.
                val now = System.currentTimeMillis()
                // Any status other than Recovering, and a Recovering one whose ticketRecoverAt is
                // at or before now, falls through to the charged text. For example, with now =
                // 1_000 and ticketRecoverAt = 1_000, the ticket counts as charged.
                if (status is ComicReadConfirmation.TicketComic.TicketStatus.Recovering
                    && status.ticketRecoverAt > now
                ) {
                    Text(
                        text = stringResource(id = R.string.freemium_comic_charging_ticket),
                        color = colorResource(id = R.color.gray_444444),
                        fontSize = 10.sp
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // Both values are compared with System.currentTimeMillis, so remain is in
                    // milliseconds; ticketRecoverAt = now + 90_000 gives 90_000. The guard above
                    // already makes the value positive, so coerceAtLeast(0) acts only as a floor.
                    val remain = (status.ticketRecoverAt - now).coerceAtLeast(0)
                    val context = LocalContext.current
                    // The formatted duration is passed as the single format argument of the
                    // remain-time string, so that resource must accept one string argument.
                    Text(
                        text = stringResource(
                            id = R.string.freemium_comic_remain_time,
                            remain.toTimeText(context)
                        ),
                        modifier = Modifier
                            .background(
                                colorResource(id = R.color.white),
                                RoundedCornerShape(5)
                            )
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        color = colorResource(id = R.color.red),
                        fontSize = 10.sp
                    )
                } else {
                    Text(
                        text = stringResource(id = R.string.freemium_comic_charged_ticket),
                        color = colorResource(id = R.color.gray_444444),
                        fontSize = 10.sp
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
            }
            CoinStatus(coinCount = comic.coinCount, onClick = onClick)
        }
    }
}

/**
 * Full-width row at least 48dp tall that forwards taps to onClick. Every layout uses it to emit
 * OnClickComment with the episode number and book title.
 */
@Composable
fun CommentButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .defaultMinSize(minHeight = 48.dp)
            .fillMaxWidth()
            .clickable(onClick = { onClick() })
            .background(colorResource(id = R.color.white)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = R.string.freemium_read_confirmation_open_comments),
            color = colorResource(id = R.color.gray_444444),
            fontSize = 14.sp
        )
    }
}

/**
 * Coin read button. needCoinCount is passed as a format argument of the string resource, so the
 * label shows the price the caller computed and the resource must accept one integer argument.
 */
@Composable
fun ReadCoinButton(needCoinCount: Int, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .defaultMinSize(minHeight = 48.dp)
            .clickable(onClick = { onClick() })
            .background(colorResource(id = R.color.yellow_ffc300))
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(
                id = R.string.freemium_read_confirmation_read_episode_by_coins,
                needCoinCount
            ),
            color = colorResource(id = R.color.white),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * ReadFreeMedalButton, ReadSpMedalButton and ReadTicketButton share ReadCoinButton's layout: at
 * least 48dp tall, full width, bold white label. They differ only in background colour and string,
 * and none of them passes a format argument.
 */
@Composable
fun ReadFreeMedalButton(
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .defaultMinSize(minHeight = 48.dp)
            .clickable(onClick = { onClick() })
            .background(colorResource(id = R.color.green))
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(
                id = R.string.freemium_read_confirmation_read_episode_by_free_medal,
            ),
            color = colorResource(id = R.color.white),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun ReadSpMedalButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .defaultMinSize(minHeight = 48.dp)
            .clickable(onClick = { onClick() })
            .background(colorResource(id = R.color.blue))
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(
                id = R.string.freemium_read_confirmation_read_episode_by_sp_medal,
            ),
            color = colorResource(id = R.color.white),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun ReadTicketButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .defaultMinSize(minHeight = 48.dp)
            .clickable(onClick = { onClick() })
            .background(colorResource(id = R.color.cyan))
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(
                id = R.string.freemium_read_confirmation_read_episode_by_ticket,
            ),
            color = colorResource(id = R.color.white),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Header block shared by all layouts: the episode title, a fixed prompt, a reread note and, when
 * requested, the coin announcement. It has a minimum height of 108dp.
 */
@Composable
fun Title(title: String, shortTitle: String, showCoinAnnouncement: Boolean) {
    val configuration = LocalConfiguration.current
    // In portrait orientation the title may wrap freely. Any other orientation value, landscape
    // included, limits it to one line cut with an ellipsis.
    val maxLines = if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        Int.MAX_VALUE
    } else {
        1
    }
    Column(
        modifier = Modifier
            .defaultMinSize(minHeight = 108.dp)
            .fillMaxWidth()
            .padding(12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // shortTitle comes first and is joined to title by a single space, and the result is what
        // maxLines and the ellipsis apply to.
        Text(
            text = "$shortTitle $title",
            color = colorResource(id = R.color.gray_444444),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
        )
        Text(
            text = stringResource(R.string.freemium_read_confirmation_read_episode),
            color = colorResource(id = R.color.gray_444444),
            fontSize = 16.sp
        )
        Spacer(
            modifier = Modifier.height(12.dp)
        )
        Text(
            text = stringResource(R.string.freemium_read_confirmation_reread_announcement),
            color = colorResource(id = R.color.gray_444444),
            fontSize = 10.sp
        )
        // Callers set this flag to match their read button: it is true whenever the coin button is
        // the one shown, and false when a medal or ticket button is shown.
        if (showCoinAnnouncement) {
            Spacer(
                modifier = Modifier
                    .height(2.dp)
            )
            Text(
                text = stringResource(R.string.freemium_read_confirmation_coin_announcement),
                color = colorResource(id = R.color.gray_444444),
                fontSize = 10.sp
            )
        }
    }
}
