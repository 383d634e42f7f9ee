/*
 * Chooses which read-confirmation bottom sheet body to show from the subtype of a
 * ComicReadConfirmation, and passes the same viewEvent callback to each section so every sheet
 * reports user actions through one channel. Three previews render sample sheets inside the app
 * theme.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationSellContent
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationTicketContent
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.section.ComicReadConfirmationMedalContent

/**
 * Only the medal branch receives isEnabled, as its hideComment argument; the ticket and sell
 * bodies never see it, so changing isEnabled has no effect for those two subtypes.
 */
@Composable
fun ComicReadConfirmationBottomSheetContentScreen(
    item: ComicReadConfirmation,
    isEnabled: Boolean = false,
    viewEvent: (ComicReadConfirmationViewEvent) -> Unit,
) {
    // Any other ComicReadConfirmation subtype falls through to the empty else branch and draws
    // nothing, so a new subtype needs its own branch here before it can appear.
    when (item) {
        is ComicReadConfirmation.MedalComic ->
            ComicReadConfirmationMedalContent(
                item = item,
                hideComment = isEnabled, // the medal content's only flag (guess)
                viewEvent = viewEvent,
            )
        is ComicReadConfirmation.TicketComic ->
            ComicReadConfirmationTicketContent(
                item = item,
                viewEvent = viewEvent,
            )
        is ComicReadConfirmation.SellComic ->
            ComicReadConfirmationSellContent(
                item = item,
                viewEvent = viewEvent,
            )

        else -> {
        }
    }
}

@Composable
@Preview
private fun PreviewMedal() {
    // Each preview renders its sample inside LorviBexTheme so that it shows the screen's own
    // styling.
    LorviBexTheme {
        // the sample sheets live in the ComposableSingletons object
        ComposableSingletonsComicReadConfirmationBottomsheetContentScreen.medalComicBottomSheet()
    }
}

@Composable
@Preview
private fun PreviewSell() {
    LorviBexTheme {
        // the sample sheets live in the ComposableSingletons object
        ComposableSingletonsComicReadConfirmationBottomsheetContentScreen.sellComicBottomSheet()
    }
}

@Composable
@Preview
private fun PreviewTicket() {
    LorviBexTheme {
        // the sample sheets live in the ComposableSingletons object
        ComposableSingletonsComicReadConfirmationBottomsheetContentScreen.ticketComicBottomSheet()
    }
}
