/*
 * Supplies the banner's horizontal inset as a Modifier factory: 8 dp at start and end, none
 * vertically.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object FreemiumComicDetailBannerPadding : () -> Modifier {
    override fun invoke(): Modifier {
        return Modifier.padding(start = 8.dp, end = 8.dp)
    }
}
