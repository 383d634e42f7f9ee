/*
 * Provides a no-op event callback, held as one shared instance, so the SP-medal preview can render
 * without reacting to taps.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.section

import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent

internal class PreviewSpMedalContent1 : Function1<ComicReadConfirmationViewEvent, Unit> {
    override fun invoke(it: ComicReadConfirmationViewEvent) = Unit

    companion object {
        val instance = PreviewSpMedalContent1()
    }
}
