/*
 * Draws the ic_freemiumepisodelist_ic_ticket drawable untinted at its own size, as a decorative
 * Image that takes no caller Modifier.
 */
package com.lorvibex.presentation.common.compose.component

import com.lorvibex.R
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Composable
fun TicketEpisodeIcon() {
    Image(
        painter = painterResource(R.drawable.ic_freemiumepisodelist_ic_ticket),
        contentDescription = null,
    )
}
