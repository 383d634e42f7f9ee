/*
 * Renders a footer for a freemium comic screen: a status row picked by the runtime subtype of
 * FreemiumComicFooterUiModel, followed by a red next-episode button when the model carries one.
 * FreemiumComicFooter sends Medal, Ticket and Sell models to MedalStatus, TicketStatus and
 * SellStatus. Each of these rows ends in CoinCountText and shows a HelpButton only when its
 * matching help callback is non-null. None of the composables keep state: every value comes from
 * the model or the parameters, and every tap goes straight back out through a callback. The ticket
 * countdown is computed from nowMillis, which a caller can fix to get stable output. The top-level
 * sample values feed the @Preview functions at the end.
 */
package com.lorvibex.presentation.freemium.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.utils.ifTrue
import java.util.Date

/**
 * Medal sample for the previews: freeMedalCount 3 renders as "3/4", and the long title tests the
 * one-line ellipsis in NextEpisode.
 */
val previewMedal = FreemiumComicFooterUiModel.Medal(
    nextEpisode = FreemiumComicFooterUiModel.NextEpisode(
        episodeNumber = 1,
        title = "女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル",
        shortTitle = "第3話",
        isPreRead = false
    ),
    hasRead = true,
    ownedCoinCount = 12300,
    freeMedalCount = 3,
    spMedalCount = 20
)

/**
 * Same medal counts with nextEpisode null, so FreemiumComicFooter renders only the medal row and
 * no next-episode button.
 */
val previewMedalWithoutEpisode = FreemiumComicFooterUiModel.Medal(
    nextEpisode = null,
    hasRead = true,
    ownedCoinCount = 12300,
    freeMedalCount = 3,
    spMedalCount = 20
)

/**
 * Ticket sample in the Charged state, which TicketStatus renders as the charged label with no
 * countdown chip.
 */
val previewChargedTicket = FreemiumComicFooterUiModel.Ticket(
    nextEpisode = FreemiumComicFooterUiModel.NextEpisode(
        episodeNumber = 1,
        title = "女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル",
        shortTitle = "第3話",
        isPreRead = false
    ),
    hasRead = true,
    ownedCoinCount = 12300,
    ticketStatus = FreemiumComicFooterUiModel.Ticket.TicketStatus.Charged
)

/**
 * Ticket sample in the Charging state; the overlong shortTitle and title together test the
 * single-line ellipsis on the next-episode button.
 */
val previewChargingTicket = FreemiumComicFooterUiModel.Ticket(
    nextEpisode = FreemiumComicFooterUiModel.NextEpisode(
        episodeNumber = 1,
        title = "女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル",
        shortTitle = "第3話第3話第3話第3話第3話第3話第3話第3話第3話第3話第3話第3話第3話第3話第3話第3話第3話",
        isPreRead = true
    ),
    hasRead = true,
    ownedCoinCount = 12300,
    ticketStatus = FreemiumComicFooterUiModel.Ticket.TicketStatus.Charging(Date(1649721600000).time)
)

/**
 * Sell sample with hasRead false, so the next-episode button takes the first-episode label instead
 * of the next-episode one.
 */
val previewSell = FreemiumComicFooterUiModel.Sell(
    nextEpisode = FreemiumComicFooterUiModel.NextEpisode(
        episodeNumber = 1,
        title = "女子力バトル",
        shortTitle = "第3話",
        isPreRead = true
    ),
    hasRead = false,
    ownedCoinCount = 12300
)

/**
 * uiModel picks the status row, and isClipped switches between rounded corners and drag
 * consumption. showMovieWatchLabel matters only when nextEpisode is non-null, because the label
 * lives inside NextEpisode. When nowMillis is omitted, the default is evaluated on each call, so
 * the ticket countdown reflects the time of the latest recomposition, not a running clock. A help
 * callback left null hides the help button in the matching row. onAddCoinsButtonClicked is
 * required because all three status rows show the add-coins button.
 */
@Composable
fun FreemiumComicFooter(
    modifier: Modifier = Modifier,
    uiModel: FreemiumComicFooterUiModel,
    isClipped: Boolean = false,
    showMovieWatchLabel: Boolean = false,
    nowMillis: Long = System.currentTimeMillis(),
    onReadNextEpisodeButtonClicked: (nextEpisodeNo: Int) -> Unit,
    onHelpMedalButtonClicked: (() -> Unit)? = null,
    onHelpTicketButtonClicked: (() -> Unit)? = null,
    onHelpSellButtonClicked: (() -> Unit)? = null,
    onAddCoinsButtonClicked: () -> Unit
) {
    // The two ifTrue calls take opposite conditions, isClipped and its negation, chained onto the
    // caller's modifier. When the clip is present, the background below comes after it in the
    // chain, so the gray fill is drawn inside the rounded corners.
    val localModifier = modifier.ifTrue(isClipped) {
        Modifier.clip(RoundedCornerShape(4.dp))
    }.ifTrue(isClipped.not()) {
        // Consumes drag gestures on the unclipped footer
        Modifier.pointerInput(Unit) {
            // The pointerInput block is keyed on Unit, so the detector is installed once and is
            // not restarted on recomposition. Marking each change consumed makes ancestors that
            // check consumption ignore the drag.
            detectDragGestures { change, _ ->
                change.consume()
            }
        }
    }
    // This gray matches the background each child row sets, so the column and its rows read as one
    // surface.
    Column(
        modifier = localModifier.background(colorResource(id = R.color.gray_f7f7f7)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the three known subtypes get a status row. Any other subtype falls to else and
        // renders nothing here, though the next-episode section below can still appear.
        when (uiModel) {
            is FreemiumComicFooterUiModel.Medal -> {
                // Only the medal help callback is forwarded, so the ticket and sell help callbacks
                // have no effect for a Medal model.
                MedalStatus(
                    freeMedalCount = uiModel.freeMedalCount,
                    spMedalCount = uiModel.spMedalCount,
                    ownedCoinCount = uiModel.ownedCoinCount,
                    onHelpButtonClicked = onHelpMedalButtonClicked,
                    onAddCoinsButtonClicked = onAddCoinsButtonClicked,
                )
            }
            is FreemiumComicFooterUiModel.Ticket -> {
                // nowMillis is forwarded, so the caller's time, not TicketStatus's own default,
                // drives the countdown.
                TicketStatus(
                    ticketStatus = uiModel.ticketStatus,
                    nowMillis = nowMillis,
                    ownedCoinCount = uiModel.ownedCoinCount,
                    onHelpButtonClicked = onHelpTicketButtonClicked,
                    onAddCoinsButtonClicked = onAddCoinsButtonClicked,
                )
            }
            is FreemiumComicFooterUiModel.Sell -> {
                // A Sell row carries no medal or ticket counts, only coins and an optional help
                // button.
                SellStatus(
                    ownedCoinCount = uiModel.ownedCoinCount,
                    onHelpButtonClicked = onHelpSellButtonClicked,
                    onAddCoinsButtonClicked = onAddCoinsButtonClicked,
                )
            }
            else -> Unit
        }
        // A null nextEpisode, as in previewMedalWithoutEpisode, skips both the button and the
        // movie label. hasRead comes from the base model, not from the episode.
        uiModel.nextEpisode?.let {
            NextEpisode(
                nextEpisode = it,
                hasRead = uiModel.hasRead,
                showMovieWatchLabel = showMovieWatchLabel,
                onReadNextEpisodeButtonClicked = onReadNextEpisodeButtonClicked
            )
        }
    }
}

/**
 * Medal row: the free count shown over a fixed 4, the sp count, then coins, all centered by
 * weighted spacers at both ends.
 */
@Composable
private fun MedalStatus(
    freeMedalCount: Int,
    spMedalCount: Int,
    ownedCoinCount: Int,
    onHelpButtonClicked: (() -> Unit)? = null,
    onAddCoinsButtonClicked: () -> Unit
) {
    Row(
        modifier = Modifier
            .background(colorResource(id = R.color.gray_f7f7f7))
            .padding(12.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This weighted spacer and the one at the end of the row split the leftover width equally,
        // which centers the fixed-width content.
        Spacer(modifier = Modifier.weight(1f))

        Image(
            painter = painterResource(id = R.drawable.icon_common_item_free),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(4.dp))
        // Rendered as the count over a fixed 4, so freeMedalCount 3 gives "3/4". The value is
        // shown as given, so 5 would show "5/4".
        Text(
            text = "$freeMedalCount/4",
            color = colorResource(id = R.color.green),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )

        // The help button sits right after the free-medal count; isMedal true selects the
        // medal-styled icon.
        if (onHelpButtonClicked != null) {
            Spacer(modifier = Modifier.width(4.dp))
            HelpButton(
                isMedal = true,
                onClick = onHelpButtonClicked
            )
        }

        Spacer(modifier = Modifier.width(16.dp))
        Image(
            painter = painterResource(id = R.drawable.icon_common_item_sp),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = spMedalCount.toString(),
            color = colorResource(id = R.color.blue),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.width(16.dp))

        CoinCountText(
            ownedCoinCount = ownedCoinCount,
            onAddCoinsButtonClicked = onAddCoinsButtonClicked
        )

        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Ticket row: a ticket icon, then either a charging label with a remaining-time chip or a charged
 * label, then an optional help button and the coins.
 */
@Composable
private fun TicketStatus(
    ticketStatus: FreemiumComicFooterUiModel.Ticket.TicketStatus,
    nowMillis: Long = System.currentTimeMillis(),
    ownedCoinCount: Int,
    onHelpButtonClicked: (() -> Unit)?,
    onAddCoinsButtonClicked: () -> Unit
) {
    Row(
        modifier = Modifier
            .background(colorResource(id = R.color.gray_f7f7f7))
            .padding(12.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.weight(1f))

        // A countdown exists only when the status is Charging and recoverAt is still ahead of
        // nowMillis; the is check smart-casts ticketStatus so recoverAt can be read. For example,
        // recoverAt 1_000_000 with nowMillis 400_000 passes 600_000 ms to toTimeText. With
        // nowMillis at 1_000_000 or later the result is null, and a Charging ticket then shows the
        // charged label exactly as Charged does.
        val remainingTime =
            if (ticketStatus is FreemiumComicFooterUiModel.Ticket.TicketStatus.Charging &&
                nowMillis < ticketStatus.recoverAt
            ) (ticketStatus.recoverAt - nowMillis).toTimeText(LocalContext.current) else null

        Image(
            painter = painterResource(id = R.drawable.ic_ticket),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(4.dp))

        // remainingTime also serves as the branch flag: non-null means the charging label plus the
        // chip, null means the charged label.
        if (remainingTime != null) {
            Text(
                text = stringResource(id = R.string.freemium_comic_charging_ticket),
                color = colorResource(id = R.color.gray_444444),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The formatted time fills the freemium_comic_remain_time string. The white padded
            // chip with red text sets it apart from the bold status label.
            Text(
                text = stringResource(
                    id = R.string.freemium_comic_remain_time,
                    remainingTime
                ),
                modifier = Modifier
                    .clip(RectangleShape)
                    .background(colorResource(id = R.color.white))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = colorResource(id = R.color.red),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium
            )
        } else {
            Text(
                text = stringResource(id = R.string.freemium_comic_charged_ticket),
                color = colorResource(id = R.color.gray_444444),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )

        }

        // isMedal false selects the generic help icon.
        if (onHelpButtonClicked != null) {
            Spacer(modifier = Modifier.width(4.dp))
            HelpButton(
                isMedal = false,
                onClick = onHelpButtonClicked
            )
        }
        Spacer(modifier = Modifier.width(16.dp))

        CoinCountText(
            ownedCoinCount = ownedCoinCount,
            onAddCoinsButtonClicked = onAddCoinsButtonClicked
        )

        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Sell row: the coin count is centered in a Box and the optional help button is pinned to the end.
 * Both are aligned independently, so showing or hiding the help button does not move the coins off
 * center.
 */
@Composable
private fun SellStatus(
    ownedCoinCount: Int,
    onHelpButtonClicked: (() -> Unit)?,
    onAddCoinsButtonClicked: () -> Unit
) {
    Box(
        modifier = Modifier
            .background(colorResource(id = R.color.gray_f7f7f7))
            .padding(horizontal = 12.dp, vertical = 12.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Alignment.Center on the BoxScope modifier overrides the Box's TopStart content alignment
        // for this child.
        CoinCountText(
            modifier = Modifier.align(Alignment.Center),
            ownedCoinCount = ownedCoinCount,
            onAddCoinsButtonClicked = onAddCoinsButtonClicked
        )

        if (onHelpButtonClicked != null) {
            HelpButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                isMedal = false,
                onClick = onHelpButtonClicked
            )
        }
    }
}

/**
 * Fixed 18dp white circle. Zero content padding lets the icon fill it, and zero elevation in both
 * states keeps it flat when pressed.
 */
@Composable
private fun HelpButton(
    modifier: Modifier = Modifier,
    isMedal: Boolean = false,
    onClick: () -> Unit
) {
    Button(
        modifier = modifier.size(18.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.white),
        ),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
        contentPadding = PaddingValues(0.dp),
        onClick = onClick
    ) {
        // isMedal chooses between the two help drawables; only MedalStatus passes true.
        if (isMedal) {
            Image(
                painter = painterResource(id = R.drawable.icon_help_button_medal),
                contentDescription = null
            )
        } else {
            Image(
                painter = painterResource(id = R.drawable.icon_help_button),
                contentDescription = null
            )
        }
    }
}

/**
 * Coin icon, amount and a round add button, spaced 4dp apart. The modifier goes on the Row, which
 * is how SellStatus centers the whole group.
 */
@Composable
private fun CoinCountText(
    modifier: Modifier = Modifier,
    ownedCoinCount: Int,
    onAddCoinsButtonClicked: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.size(18.dp),
            painter = painterResource(id = R.drawable.ic_coin),
            contentDescription = null
        )
        // Plain toString, so 12300 shows as "12300" with no grouping separators.
        Text(
            text = ownedCoinCount.toString(),
            color = colorResource(id = R.color.yellow_ffc300),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )

        // The same flat 18dp circle as HelpButton, but it shows the Material Add icon and is
        // always present.
        Button(
            modifier = Modifier.size(18.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.white),
            ),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
            contentPadding = PaddingValues(0.dp),
            onClick = onAddCoinsButtonClicked
        ) {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = null
            )
        }
    }
}

/**
 * Full-width red button that passes nextEpisode.episodeNumber to the callback, optionally followed
 * by the movie label.
 */
@Composable
private fun NextEpisode(
    nextEpisode: FreemiumComicFooterUiModel.NextEpisode,
    hasRead: Boolean,
    showMovieWatchLabel: Boolean,
    onReadNextEpisodeButtonClicked: (nextEpisodeNo: Int) -> Unit
) {
    // Top padding is 0, so the button sits directly under the status row and relies on that row's
    // 12dp padding for spacing.
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.gray_f7f7f7))
            .fillMaxWidth()
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The click lambda passes only episodeNumber (1 in every sample), not the whole episode
        // model.
        Button(
            modifier = Modifier.fillMaxWidth(),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
            shape = RoundedCornerShape(2.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.red),
                contentColor = colorResource(id = R.color.white)
            ),
            onClick = { onReadNextEpisodeButtonClicked(nextEpisode.episodeNumber) }
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // hasRead picks the label: true gives the read-next-episode string and false gives
                // the read-first-episode string.
                Text(
                    text = stringResource(
                        id = if (hasRead) {
                            R.string.freemium_comic_footer_read_next_episode
                        } else {
                            R.string.freemium_comic_footer_read_first_episode
                        }
                    ),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                // shortTitle and title are joined with one space and cut to a single line with an
                // ellipsis, so long titles never make the button taller.
                Text(
                    text = "${nextEpisode.shortTitle} ${nextEpisode.title}",
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // The label is placed below the button in this column, so it can appear only when a next
        // episode exists.
        if (showMovieWatchLabel) {
            MovieWatchLabel()
        }
    }
}

/**
 * A full-width row that centers the movie-available image on the same gray background.
 */
@Composable
private fun MovieWatchLabel() {
    Row(
        modifier = Modifier
            .background(colorResource(id = R.color.gray_f7f7f7))
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_movie_available),
            contentDescription = null
        )
    }
}

/**
 * Stacks two medal footers: the first has a next episode and the movie label, and the second has
 * no episode, so it shows only the status row.
 */
@Preview(
    showBackground = true
)
@Composable
private fun PreviewFreemiumComicFooterForMedal() {
    LorviBexTheme {
        Column {
            FreemiumComicFooter(
                uiModel = previewMedal,
                showMovieWatchLabel = true,
                onReadNextEpisodeButtonClicked = {},
                onHelpMedalButtonClicked = {},
                onAddCoinsButtonClicked = {},
            )

            FreemiumComicFooter(
                uiModel = previewMedalWithoutEpisode,
                onReadNextEpisodeButtonClicked = {},
                onHelpMedalButtonClicked = {},
                onAddCoinsButtonClicked = {},
            )
        }
    }
}

/**
 * Sell footer with hasRead false, so the button shows the first-episode label, with the movie
 * label underneath.
 */
@Preview(
    showBackground = true
)
@Composable
private fun PreviewFreemiumComicFooterForSell() {
    LorviBexTheme {
        Column {
            FreemiumComicFooter(
                uiModel = previewSell,
                showMovieWatchLabel = true,
                onReadNextEpisodeButtonClicked = {},
                onHelpSellButtonClicked = {},
                onAddCoinsButtonClicked = {},
            )
        }
    }
}

/**
 * Charged ticket: the charged label appears and no countdown chip is shown.
 */
@Preview(
    showBackground = true
)
@Composable
private fun PreviewFreemiumComicFooterForRecoveredTicket() {
    LorviBexTheme {
        Column {
            FreemiumComicFooter(
                uiModel = previewChargedTicket,
                onReadNextEpisodeButtonClicked = {},
                onHelpTicketButtonClicked = {},
                onAddCoinsButtonClicked = { },
            )
        }
    }
}

/**
 * Charging ticket with no nowMillis passed, so the current clock is compared with the sample's
 * fixed recoverAt, and that decides whether the chip or the charged label renders.
 */
@Preview(
    showBackground = true
)
@Composable
private fun PreviewFreemiumComicFooterForUnrecoveredTicket() {
    LorviBexTheme {
        Column {
            FreemiumComicFooter(
                uiModel = previewChargingTicket,
                onReadNextEpisodeButtonClicked = {},
                onHelpTicketButtonClicked = {},
                onAddCoinsButtonClicked = {},
            )
        }
    }
}
