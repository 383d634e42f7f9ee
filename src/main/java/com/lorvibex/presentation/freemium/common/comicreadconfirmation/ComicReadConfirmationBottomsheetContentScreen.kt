package com.lorvibex.presentation.freemium.common.comicreadconfirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.SellContent
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.TicketContent
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.comicReadConfirmationMedalContent

/**
 * Picks the sheet body by confirmation subtype. Only the medal content receives isEnabled; ticket
 * and sell content ignore it.
 */
@Composable
fun ComicReadConfirmationBottomSheetContentScreen(
    item: ComicReadConfirmation,
    isEnabled: Boolean = false,
    viewEvent: (ComicReadConfirmationViewEvent) -> Unit,
) {
    // Any subtype other than these three falls into the empty else branch, so the sheet renders no
    // content.
    when (item) {
        is ComicReadConfirmation.MedalComic ->
            comicReadConfirmationMedalContent(
                item = item,
                isEnabled = isEnabled,
                viewEvent = viewEvent,
            )
        is ComicReadConfirmation.TicketComic ->
            TicketContent(
                item = item,
                viewEvent = viewEvent,
            )
        is ComicReadConfirmation.SellComic ->
            SellContent(
                item = item,
                viewEvent = viewEvent,
            )

        else -> {
        }
    }
}

/**
 * The previews leave isEnabled at its default of false, so the medal preview shows that state.
 */
@Composable
@Preview
private fun PreviewMedal() {
    LorviBexTheme {
        ComicReadConfirmationBottomSheetContentScreen(
            item = medalModalSheetLambda, viewEvent = {},
        )
    }
}

@Composable
@Preview
private fun PreviewSell() {
    LorviBexTheme {
        ComicReadConfirmationBottomSheetContentScreen(
            item = sellModalSheetLambda, viewEvent = {},
        )
    }
}

@Composable
@Preview
private fun PreviewTicket() {
    LorviBexTheme {
        ComicReadConfirmationBottomSheetContentScreen(
            item = ticketModalSheetLambda, viewEvent = {},
        )
    }
}
