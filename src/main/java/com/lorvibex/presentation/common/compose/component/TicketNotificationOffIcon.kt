/*
 * Draws the ic_freemiumepisodelist_ic_bell_close drawable untinted at its own size. The null
 * description marks it as decorative.
 */
package com.lorvibex.presentation.common.compose.component

import com.lorvibex.R
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Composable
fun TicketNotificationOffIcon() {
    Image(
        painter = painterResource(R.drawable.ic_freemiumepisodelist_ic_bell_close),
        contentDescription = null,
    )
}
