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
import com.lorvibex.presentation.freemium.detail.FreemiumComicEpisodeType

/**
 * Sample bottom sheets for the comic read confirmation, one per comic type.
 */
@Suppress("UnnecessaryLambda")
@OptIn(ExperimentalMaterialApi::class)
object ComposableSingletonsComicReadConfirmationBottomsheetContentScreen {

    /**
     * Typed with a ColumnScope receiver because ModalBottomSheetLayout calls sheetContent inside a
     * column. The medal sample sets pointUsageProportion to null and medalWorkPointProportion to
     * 0, so it shows the case where neither proportion applies. The empty onCloseClick means
     * closing does nothing here.
     */
    @JvmField
    val medalComicSheetContent: @Composable ColumnScope.() -> Unit = {
        ComicReadConfirmationBottomsheetContentScreen(
            item = ComicReadConfirmation.MedalComic(
                id = "1",
                number = 1,
                title = "第一話",
                thumbnailImageUrl = "\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\n\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\n\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259",
                price = 11_000,
                point = 40,
                nextFreeDate = "刃牙",
                nextPrice = 20_000,
                pointUsageProportion = null,
                cmCommitId = "",
                isReEpisode = false,
                medal = 4,
                medalWorkPoint = 200,
                medalWorkPointProportion = 0,
                cmButtonUiState = CmButtonUiState(4, 3, false, false),
            ),
            onCloseClick = {},
        )
    }

    /**
     * ModalBottomSheetLayout needs a content slot even when nothing should sit behind the sheet,
     * so this is left empty.
     */
    @JvmField
    val medalComicContent: @Composable () -> Unit = {
    }

    /**
     * Starting at Expanded shows the sheet open on first composition without any call to show it.
     * The state is remembered per call site, so each sample keeps its own sheet state. Zero
     * elevation and a transparent sheet background mean only the content screen draws anything
     * visible.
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
     * The ticket sample uses a NORMAL episode with Recovered ticket status, and shares id, prices
     * and points with the medal sample so only the type-specific parts differ.
     */
    @JvmField
    val ticketComicSheetContent: @Composable ColumnScope.() -> Unit = {
        ComicReadConfirmationBottomsheetContentScreen(
            item = ComicReadConfirmation.TicketComic(
                id = "1",
                number = 1,
                title = "第一話",
                thumbnailImageUrl = "\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\n\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\n\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259\u7bc4\u99ac\u5203\u7259",
                price = 11_000,
                point = 40,
                nextFreeDate = "刃牙",
                nextPrice = 20_000,
                pointUsageProportion = null,
                cmCommitId = "",
                episodeType = FreemiumComicEpisodeType.NORMAL,
                ticketStatus = ComicReadConfirmation.TicketComic.TicketStatus.Recovered,
                cmButtonUiState = CmButtonUiState(4, 3, false, false),
            ),
            onCloseClick = {},
        )
    }

    /**
     * Left empty for the same reason as the medal content.
     */
    @JvmField
    val ticketComicContent: @Composable () -> Unit = {
    }

    /**
     * Same layout setup as the medal sheet, with the ticket content.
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
     * SellComic takes no cmCommitId or cmButtonUiState, and its point is 50 against 40 in the
     * other two samples.
     */
    @JvmField
    val sellComicSheetContent: @Composable ColumnScope.() -> Unit = {
        ComicReadConfirmationBottomsheetContentScreen(
            item = ComicReadConfirmation.SellComic(
                id = "1",
                number = 1,
                title = "第一話",
                thumbnailImageUrl = "\u7bc4\u99ac\u5203\u7259",
                price = 11_000,
                point = 50,
                nextFreeDate = "刃牙",
                nextPrice = 20_000,
                pointUsageProportion = null,
            ),
            onCloseClick = {},
        )
    }

    /**
     * Left empty for the same reason as the medal content.
     */
    @JvmField
    val sellComicContent: @Composable () -> Unit = {
    }

    /**
     * Same layout setup as the medal sheet, with the sell content.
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
