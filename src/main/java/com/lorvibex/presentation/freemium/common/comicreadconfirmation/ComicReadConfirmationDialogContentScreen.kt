/*
 * Shows a read-confirmation dialog for a comic episode and picks its content section from the
 * variant of ComicReadConfirmation it is given. The public composable wraps everything in a
 * Compose Dialog and passes viewEvent and onDismiss unchanged to whichever section it draws, so
 * user actions and dismissal go back to the caller through those two callbacks. The private
 * previews render the medal, sell and ticket variants with fixed sample values and no-op
 * callbacks, so each layout can be checked in the IDE without a view model.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lorvibex.presentation.freemium.common.CmButtonUiState
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation
import com.lorvibex.presentation.freemium.common.PremiumTicket
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationMedalDialogContent
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationSellDialogContent
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationTicketDialogContent
import com.lorvibex.presentation.freemium.detail.FreemiumComicEpisodeType

/**
 * The caller owns visibility: this composable shows the dialog whenever it is composed. Leaving
 * composition is the only way it goes away, so onDismiss should clear whatever state causes it to
 * be composed.
 */
@Composable
fun ComicReadConfirmationDialogContentScreen(
    item: ComicReadConfirmation,
    viewEvent: (ComicReadConfirmationViewEvent) -> Unit,
    onDismiss: () -> Unit,
) {
    // The back press and outside tap both call onDismissRequest, and so reach onDismiss. The same
    // onDismiss is also handed to the section below, so both routes to closing end in one
    // callback.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU),
    ) {
        // Exactly one branch is drawn for each item type. A MedalComic goes to the medal section,
        // a TicketComic to the ticket section and a SellComic to the sell section.
        when (item) {
            is ComicReadConfirmation.MedalComic -> ComicReadConfirmationMedalDialogContent(
                item = item,
                viewEvent = viewEvent,
                onDismiss = onDismiss,
            )

            is ComicReadConfirmation.TicketComic -> ComicReadConfirmationTicketDialogContent(
                item = item,
                viewEvent = viewEvent,
                onDismiss = onDismiss,
            )

            is ComicReadConfirmation.SellComic -> ComicReadConfirmationSellDialogContent(
                item = item,
                viewEvent = viewEvent,
                onDismiss = onDismiss,
            )
        }
    }
}

/**
 * This preview covers the medal case where free medals are held (freeMedalCount 4) alongside 200
 * SP medals. The three-line title tests how long text wraps inside the dialog.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0x000000)
private fun PreviewFreeMedalDialog() {
    // viewEvent and onDismiss are empty lambdas, so taps in the preview do nothing.
    ComicReadConfirmationDialogContentScreen(
        item = ComicReadConfirmation.MedalComic(
            key = "1",
            episodeNumber = 1,
            shortTitle = "第一話",
            title = "範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙\n" +
                    "範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙\n" +
                    "範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙",
            coinCount = 11000,
            needCoinCount = 40,
            needPurchaseCoinCount = 100,
            bookTitle = "刃牙",
            pointCount = 20000,
            pointBackPercentage = null,
            rentalAvailable = true,
            purchasable = false,
            publisher = "",
            isCoinTypeEpisode = false,
            freeMedalCount = 4,
            spMedalCount = 200,
            bonusMedalCount = 0,
            cmButtonUiState = CmButtonUiState(false, false, 4, 3),
            availableLoginBonusCount = 0,
        ),
        viewEvent = {},
        onDismiss = {},
    )
}

/**
 * The arguments match the free medal preview except that freeMedalCount is 0. Only SP medals
 * remain, so the medal section can be checked for that balance.
 */
@Suppress("SpellCheckingInspection")
@Composable
@Preview(showBackground = true, backgroundColor = 0x000000)
private fun PreviewSpMedalDialog() {
    ComicReadConfirmationDialogContentScreen(
        item = ComicReadConfirmation.MedalComic(
            key = "1",
            episodeNumber = 1,
            shortTitle = "第一話",
            title = "範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙\n" +
                    "範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙\n" +
                    "範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙",
            coinCount = 11000,
            needCoinCount = 40,
            needPurchaseCoinCount = 100,
            bookTitle = "刃牙",
            pointCount = 20000,
            pointBackPercentage = null,
            rentalAvailable = true,
            purchasable = false,
            publisher = "",
            isCoinTypeEpisode = false,
            freeMedalCount = 0,
            spMedalCount = 200,
            bonusMedalCount = 0,
            cmButtonUiState = CmButtonUiState(false, false, 4, 3),
            availableLoginBonusCount = 0,
        ),
        viewEvent = {},
        onDismiss = {},
    )
}

/**
 * The sell variant takes fewer fields than the other two: it has no publisher, medal counts or
 * CmButtonUiState. It uses a short single-line title.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0x000000)
private fun PreviewSellDialog() {
    ComicReadConfirmationDialogContentScreen(
        item = ComicReadConfirmation.SellComic(
            key = "1",
            episodeNumber = 1,
            shortTitle = "第一話",
            title = "範馬刃牙",
            coinCount = 11000,
            needCoinCount = 50,
            needPurchaseCoinCount = 100,
            bookTitle = "刃牙",
            pointCount = 20000,
            pointBackPercentage = null,
            rentalAvailable = true,
            purchasable = false,
        ),
        viewEvent = {},
        onDismiss = {},
    )
}

/**
 * The ticket preview uses a Recovered ticket status, an NORMAL episode type, a default
 * PremiumTicket, maxCmCount 0 and the daily bonus button turned off.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0x000000)
private fun PreviewTicketDialog() {
    ComicReadConfirmationDialogContentScreen(
        item = ComicReadConfirmation.TicketComic(
            key = "1",
            episodeNumber = 1,
            shortTitle = "第一話",
            title = "範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙\n" +
                    "範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙\n" +
                    "範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙範馬刃牙",
            coinCount = 11000,
            needCoinCount = 40,
            needPurchaseCoinCount = 100,
            bookTitle = "刃牙",
            pointCount = 20000,
            pointBackPercentage = null,
            rentalAvailable = true,
            purchasable = false,
            publisher = "",
            episodeType = FreemiumComicEpisodeType.NORMAL,
            ticketStatus = ComicReadConfirmation.TicketComic.TicketStatus.Recovered,
            cmButtonUiState = CmButtonUiState(false, false, 4, 3),
            maxCmCount = 0,
            premiumTicket = PremiumTicket(),
            showDailyBonusButton = false,
        ),
        viewEvent = {},
        onDismiss = {},
    )
}
