/*
 * Turns banner taps into a Modifier factory that reports each tap as a ViewEvent.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

class FreemiumComicDetailBannerClickable(
    private val onEvent: (ViewEvent) -> Unit,
) : () -> Modifier {

    override fun invoke(): Modifier {
        // Builds a new Modifier on every call.
        return Modifier.clickable(
            onClick = {
                onEvent(ViewEvent.OnClickComicDetailBanner)
            }
        )
    }
}
