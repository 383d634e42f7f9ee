/*
 * Builds fixed sample bottom sheets for the comic read confirmation, one for each of the three
 * ComicReadConfirmation kinds: MedalComic, TicketComic and SellComic. Each kind has three lambdas
 * that work together. The sheet-content lambda builds a hard-coded item and hands it to
 * ComicReadConfirmationBottomSheetContentScreen with a no-op viewEvent. The empty content lambda
 * fills the area behind the sheet. The bottom-sheet lambda places both in a ModalBottomSheetLayout
 * that starts expanded. The samples share no state, and each bottom-sheet lambda must be invoked
 * from a composition because it calls remember and resource functions.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.freemium.common.CmButtonUiState
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation
import com.lorvibex.presentation.freemium.common.PremiumTicket
import com.lorvibex.presentation.freemium.detail.FreemiumComicEpisodeType

/**
 * Sample bottom sheets for the comic read confirmation, one per comic type.
 */
@Suppress("UnnecessaryLambda")
@OptIn(ExperimentalMaterialApi::class)
object ComposableSingletonsComicReadConfirmationBottomsheetContentScreen {

    /**
     * Typed with a ColumnScope receiver because ModalBottomSheetLayout calls sheetContent inside a
     * column. The medal sample sets pointBackPercentage to null and bonusMedalCount to 0, so it
     * shows the case where neither applies. The empty viewEvent means taps do nothing here.
     */
    @JvmField
    val medalComicSheetContent: @Composable ColumnScope.() -> Unit = {
        ComicReadConfirmationBottomSheetContentScreen(
            item = ComicReadConfirmation.MedalComic(
                key = "1",
                episodeNumber = 1,
                shortTitle = "第一話",
                title = "\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\n\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\n\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259",
                coinCount = 11_000,
                needCoinCount = 40,
                needPurchaseCoinCount = 100, // as in the dialog previews
                bookTitle = "刃牙",
                pointCount = 20_000,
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
        )
    }

    /**
     * Passed as the content slot of ModalBottomSheetLayout and emits nothing, so the layout has no
     * screen content behind the medal sheet; only the sheet itself has anything to show.
     */
    @JvmField
    val medalComicContent: @Composable () -> Unit = {
    }

    /**
     * Starting from ModalBottomSheetValue.Expanded shows the sheet open on first composition, with
     * no show call needed. Because the state is remembered, it survives recomposition, but every
     * place that invokes this lambda gets its own separate state. A zero elevation and a
     * background read from R.color.transparent leave the visible surface to
     * ComicReadConfirmationBottomSheetContentScreen. colorResource and
     * rememberModalBottomSheetState are composable calls, so this lambda only works inside a
     * composition.
     */
    @JvmField
    val medalComicBottomSheet: @Composable () -> Unit = {
        ModalBottomSheetLayout(
            sheetContent = medalComicSheetContent,
            sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded),
            sheetElevation = 0.dp,
            sheetBackgroundColor = colorResource(R.color.transparent),
            content = medalComicContent,
        )
    }

    /**
     * The ticket sample uses a NORMAL episode with Recovered ticket status, and shares key, prices
     * and points with the medal sample so only the type-specific parts differ.
     */
    @JvmField
    val ticketComicSheetContent: @Composable ColumnScope.() -> Unit = {
        ComicReadConfirmationBottomSheetContentScreen(
            item = ComicReadConfirmation.TicketComic(
                key = "1",
                episodeNumber = 1,
                shortTitle = "第一話",
                title = "\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\n\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\n\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259",
                coinCount = 11_000,
                needCoinCount = 40,
                needPurchaseCoinCount = 100, // as in the dialog previews
                bookTitle = "刃牙",
                pointCount = 20_000,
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
        )
    }

    /**
     * This lambda is the empty background for the ticket sample. It emits nothing, just as
     * medalComicContent does, so the two bottom sheets differ only in their sheet content.
     */
    @JvmField
    val ticketComicContent: @Composable () -> Unit = {
    }

    /**
     * This uses the same wiring as medalComicBottomSheet: it starts Expanded, has zero elevation
     * and a transparent background. Only ticketComicSheetContent differs, so any change to the
     * layout settings has to be repeated in all three bottom-sheet lambdas to keep the samples
     * consistent.
     */
    @JvmField
    val ticketComicBottomSheet: @Composable () -> Unit = {
        ModalBottomSheetLayout(
            sheetContent = ticketComicSheetContent,
            sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded),
            sheetElevation = 0.dp,
            sheetBackgroundColor = colorResource(R.color.transparent),
            content = ticketComicContent,
        )
    }

    /**
     * SellComic takes no publisher or cmButtonUiState, and its needCoinCount is 50 against 40 in the
     * other two samples.
     */
    @JvmField
    val sellComicSheetContent: @Composable ColumnScope.() -> Unit = {
        ComicReadConfirmationBottomSheetContentScreen(
            item = ComicReadConfirmation.SellComic(
                key = "1",
                episodeNumber = 1,
                shortTitle = "第一話",
                title = "\u7bc4\u99ac\u5203\u7259",
                coinCount = 11_000,
                needCoinCount = 50,
                needPurchaseCoinCount = 100, // as in the dialog previews
                bookTitle = "刃牙",
                pointCount = 20_000,
                pointBackPercentage = null,
                rentalAvailable = true,
                purchasable = false,
            ),
            viewEvent = {},
        )
    }

    /**
     * This is the empty background for the sell sample. Keeping it as a separate field matches the
     * other two kinds, so each sample can be given its own background without touching the others.
     */
    @JvmField
    val sellComicContent: @Composable () -> Unit = {
    }

    /**
     * This uses the same layout settings as the medal and ticket sheets. The sell sheet differs
     * from the other samples in a few ways: its item has a single short title instead of the
     * three-line title, and it takes no publisher or CM button state. Each call gets its own
     * remembered sheet state, starting Expanded.
     */
    @JvmField
    val sellComicBottomSheet: @Composable () -> Unit = {
        ModalBottomSheetLayout(
            sheetContent = sellComicSheetContent,
            sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded),
            sheetElevation = 0.dp,
            sheetBackgroundColor = colorResource(R.color.transparent),
            content = sellComicContent,
        )
    }
}
