/*
 * Holds a header and an event callback so the header composable can later be invoked with no
 * arguments, passing both through unchanged.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.runtime.Composable

private class FreemiumComicDetailHeaderContent(
    private val header: Header,
    private val onEvent: (ViewEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        FreemiumComicDetailHeader(
            header = header,
            onEvent = onEvent
        )
    }
}
