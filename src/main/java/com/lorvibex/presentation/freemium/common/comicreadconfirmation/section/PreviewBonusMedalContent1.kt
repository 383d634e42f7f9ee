/*
 * Provides a no-op event callback, held as one shared instance, so the bonus-medal preview can
 * render without handling any events.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.section

import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent

internal class PreviewBonusMedalContent1 : Function1<ComicReadConfirmationViewEvent, Unit> {
    override fun invoke(it: ComicReadConfirmationViewEvent) = Unit

    companion object {
        val instance = PreviewBonusMedalContent1()
    }
}
