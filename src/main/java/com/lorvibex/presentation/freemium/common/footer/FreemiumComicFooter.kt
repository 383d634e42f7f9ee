/*
 * Draws a reader footer that shows the user's coin and point balances in a status panel chosen by
 * the model's variant (medal, ticket or sell), followed by an optional next-episode section. The
 * composable keeps no state of its own. Everything comes from the model and the callbacks, and the
 * current time arrives through nowMillis, so ticket countdowns use a clock the caller supplies.
 * The previews at the end render each variant from fixed sample models declared as top-level
 * values.
 */
package com.lorvibex.presentation.freemium.common.footer

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.section.MedalStatus
import com.lorvibex.presentation.common.compose.section.SellStatus
import com.lorvibex.presentation.common.compose.section.TicketStatus
import com.lorvibex.presentation.freemium.common.PremiumTicket
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModel.Medal
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModel.Sell
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModel.Ticket
import com.lorvibex.presentation.freemium.common.footer.section.BonusMedalLabel
import com.lorvibex.presentation.freemium.common.footer.section.NextEpisodeSection
import com.lorvibex.utils.ifTrue
import java.util.Date

/**
 * The modifier is applied only to the inner styled column, so the bonus label above it is never
 * clipped or given a background. The help callbacks may be null, but the read-next and add-coins
 * callbacks are required. The nowMillis default is read again on every call that omits it.
 */
@Composable
fun FreemiumComicFooter(
    modifier: Modifier = Modifier,
    uiModel: FreemiumComicFooterUiModel,
    withPadding: Boolean = false,
    isNextEpisodeEnabled: Boolean = false,
    nowMillis: Long = System.currentTimeMillis(),
    onReadNextEpisodeButtonClicked: (episodeNumber: Int) -> Unit,
    onMedalHelpClicked: (() -> Unit)? = null,
    onTicketHelpClicked: (() -> Unit)? = null,
    onSellHelpClicked: (() -> Unit)? = null,
    onAddCoinsButtonClicked: () -> Unit,
) {
    Column {
        // Only a Medal model with a positive bonus count shows this label. A count of zero, or any
        // other variant, shows nothing here.
        if (uiModel is Medal && uiModel.bonusMedalCount > 0) {
            BonusMedalLabel()
        }
        // The two ifTrue calls take opposite conditions. With padding the column gets a 4 percent
        // rounded clip; without padding it gets the drag-swallowing input handler. The background
        // comes after the clip, so the RectangleShape fill is cut to the rounded corners in the
        // padded case.
        Column(
            modifier = modifier
                .ifTrue(
                    condition = withPadding,
                    builder = {
                        Modifier.clip(RoundedCornerShape(4))
                    }
                )
                .ifTrue(
                    condition = !withPadding,
                    builder = {
                        // Swallows drag gestures on the footer
                        Modifier.pointerInput(Unit) {
                            // The drag amount is ignored, because only consuming each change
                            // matters. With the Unit key, the detector is not restarted when the
                            // footer recomposes.
                            detectDragGestures { change, _ -> change.consume() }
                        }
                    }
                )
                .background(
                    color = colorResource(id = R.color.colorPrimaryDark),
                    shape = RectangleShape
                )
        ) {
            // Every branch passes the same shared fields (ownedCoinCount, pointCount and
            // pointBack) along with the shared add-coins callback. They differ only in the
            // variant-specific counts and in which help callback they forward.
            when (uiModel) {
                is Medal -> {
                    MedalStatus(
                        freeMedalCount = uiModel.freeMedalCount,
                        spMedalCount = uiModel.spMedalCount,
                        bonusMedalCount = uiModel.bonusMedalCount,
                        coinCount = uiModel.ownedCoinCount,
                        pointCount = uiModel.pointCount,
                        bubble = uiModel.pointBack,
                        onHelpClicked = onMedalHelpClicked,
                        onAddCoinsButtonClicked = onAddCoinsButtonClicked,
                    )
                }
                is Ticket -> {
                    // Only a Charging status with recoverAt still in the future yields a positive
                    // countdown. For example, recoverAt 10_000 and nowMillis 4_000 give 6_000.
                    // With nowMillis 12_000 the result is clamped to 0 instead of -2_000. Every
                    // other status, such as Charged, gives 0.
                    val remainingMillis = when (val it = uiModel.ticketStatus) {
                        is Ticket.TicketStatus.Charging -> {
                            if (it.recoverAt > nowMillis) {
                                it.recoverAt - nowMillis
                            } else {
                                0L
                            }
                        }
                        else -> 0L
                    }
                    TicketStatus(
                        remainingTime = remainingMillis,
                        coinCount = uiModel.ownedCoinCount,
                        pointCount = uiModel.pointCount,
                        premiumTicket = uiModel.premiumTicket,
                        bubble = uiModel.pointBack,
                        onPointBackClicked = onTicketHelpClicked, // TicketStatus's only optional callback (guess)
                        onAddCoinsButtonClicked = onAddCoinsButtonClicked,
                    )
                }
                is Sell -> {
                    SellStatus(
                        coinCount = uiModel.ownedCoinCount,
                        pointCount = uiModel.pointCount,
                        bubble = uiModel.pointBack,
                        onHelpClick = onSellHelpClicked,
                        onAddCoinsButtonClicked = onAddCoinsButtonClicked,
                    )
                }
            }
            // When nextEpisode is null, the footer ends after the status panel. The read callback
            // is passed through unchanged, so the section decides which episode number it reports.
            uiModel.nextEpisode?.let {
                NextEpisodeSection(
                    nextEpisode = it,
                    hasRead = uiModel.hasRead,
                    showMovieWatchLabel = isNextEpisodeEnabled, // the section's flag in this slot
                    onReadButtonClicked = onReadNextEpisodeButtonClicked,
                )
            }
        }
    }
}

/**
 * Previews pass neither withPadding nor nowMillis, so they render the drag-swallowing, unclipped
 * layout and use the device clock.
 */
@Preview
@Composable
private fun PreviewFreemiumComicFooterForRecoveredTicket() {
    LorviBexTheme {
        FreemiumComicFooter(
            uiModel = footerUiModelForRecoveredTicket,
            onReadNextEpisodeButtonClicked = { _ -> },
            onAddCoinsButtonClicked = { },
        )
    }
}

@Preview
@Composable
private fun PreviewFreemiumComicFooterForUnrecoveredTicket() {
    LorviBexTheme {
        FreemiumComicFooter(
            uiModel = footerUiModelForUnrecoveredTicket,
            onReadNextEpisodeButtonClicked = { _ -> },
            onAddCoinsButtonClicked = { },
        )
    }
}

@Preview
@Composable
private fun PreviewFreemiumComicFooterForMedal() {
    LorviBexTheme {
        FreemiumComicFooter(
            uiModel = footerUiModelForMedal,
            onReadNextEpisodeButtonClicked = { _ -> },
            onAddCoinsButtonClicked = { },
        )
    }
}

@Preview
@Composable
private fun PreviewFreemiumComicFooterForBonusMedal() {
    LorviBexTheme {
        FreemiumComicFooter(
            uiModel = footerUiModelForBonusMedal,
            onReadNextEpisodeButtonClicked = { _ -> },
            onAddCoinsButtonClicked = { },
        )
    }
}

@Preview
@Composable
private fun PreviewFreemiumComicFooterForSell() {
    LorviBexTheme {
        FreemiumComicFooter(
            uiModel = footerUiModelForSell,
            onReadNextEpisodeButtonClicked = { _ -> },
            onAddCoinsButtonClicked = { },
        )
    }
}

/**
 * Its bonus count is 0, so the bonus label is not shown. The long repeated title exercises how the
 * next-episode section lays out overlong text.
 */
val footerUiModelForMedal = Medal(
    nextEpisode = FreemiumComicFooterUiModel.NextEpisode(
        episodeNumber = 1,
        title = "女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル",
        shortTitle = "第3話",
        isPreRead = false,
    ),
    hasRead = true,
    ownedCoinCount = 12_300,
    pointCount = 20_000,
    pointBackPercentage = null,
    freeMedalCount = 3,
    spMedalCount = 20,
    bonusMedalCount = 0,
)

/**
 * A Charged status always gives a remaining time of 0, whatever the clock.
 */
val footerUiModelForRecoveredTicket = Ticket(
    nextEpisode = FreemiumComicFooterUiModel.NextEpisode(
        episodeNumber = 1,
        title = "女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル",
        shortTitle = "第3話",
        isPreRead = false,
    ),
    hasRead = true,
    ownedCoinCount = 12_300,
    pointCount = 20_000,
    pointBackPercentage = null,
    premiumTicket = PremiumTicket(false, 0),
    ticketStatus = Ticket.TicketStatus.Charged,
)

/**
 * recoverAt is a fixed instant, so the countdown in its preview depends on when it is rendered.
 * Once the clock passes that instant, the branch above clamps the remaining time to 0. The
 * repeated shortTitle and isPreRead true cover the long-label layout.
 */
val footerUiModelForUnrecoveredTicket = Ticket(
    nextEpisode = FreemiumComicFooterUiModel.NextEpisode(
        episodeNumber = 1,
        title = "女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル",
        shortTitle = "第3話第3話第3話第3話第3話第3話第3話第3話第3話第3話第3話第3話第3話第3話第3話第3話第3話",
        isPreRead = true,
    ),
    hasRead = true,
    ownedCoinCount = 12_300,
    pointCount = 20_000,
    pointBackPercentage = null,
    premiumTicket = PremiumTicket(false, 0),
    ticketStatus = Ticket.TicketStatus.Charging(recoverAt = Date(1649721600000L).time),
)

/**
 * bonusMedalCount is positive, so this is the sample that shows the BonusMedalLabel above the
 * styled column.
 */
val footerUiModelForBonusMedal = Medal(
    nextEpisode = FreemiumComicFooterUiModel.NextEpisode(
        episodeNumber = 1,
        title = "女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル女子力バトル",
        shortTitle = "第3話",
        isPreRead = false,
    ),
    hasRead = true,
    ownedCoinCount = 12_300,
    pointCount = 20_000,
    pointBackPercentage = null,
    freeMedalCount = 0,
    spMedalCount = 20,
    bonusMedalCount = 3,
)

/**
 * Unlike the other samples, this model is built with positional arguments. The meaning of each
 * literal, including hasRead false and the trailing 100, therefore depends on the parameter order
 * of Sell's constructor.
 */
val footerUiModelForSell = Sell(
    FreemiumComicFooterUiModel.NextEpisode(
        episodeNumber = 1,
        title = "女子力バトル",
        shortTitle = "第3話",
        isPreRead = true,
    ),
    false,
    12_300,
    20_000,
    100,
)

/**
 * With nextEpisode null, the footer shows only the medal panel, with no next-episode section and,
 * since the bonus count is 0, no bonus label.
 */
val footerUiModelForMedalWithoutNextEpisode = Medal(
    nextEpisode = null,
    hasRead = true,
    ownedCoinCount = 12_300,
    pointCount = 20_000,
    pointBackPercentage = null,
    freeMedalCount = 3,
    spMedalCount = 20,
    bonusMedalCount = 0,
)
