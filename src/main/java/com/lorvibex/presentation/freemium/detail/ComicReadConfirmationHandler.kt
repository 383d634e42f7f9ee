/*
 * Wraps a confirmation event callback so that an event can first dismiss the enclosing bottom
 * sheet. The dismiss runs before the event is passed on.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent
import com.lorvibex.presentation.common.compose.LorviBexBottomSheetScope

private class ComicReadConfirmationHandler(
    private val scope: LorviBexBottomSheetScope,
    private val onEvent: (ComicReadConfirmationViewEvent) -> Unit
) : (ComicReadConfirmationViewEvent) -> Unit {
    override fun invoke(viewEvent: ComicReadConfirmationViewEvent) {
        // An event whose dismissDialogWhenClicked flag is false leaves the sheet open and is still
        // passed on.
        if (viewEvent.dismissDialogWhenClicked) scope.dismiss()
        onEvent(viewEvent)
    }
}
