/*
 * Draws the premium_ticket_icon drawable as an Image, and the caller's modifier sets its size,
 * clipping and placement.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun PremiumTicketIcon(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.premium_ticket_icon),
        contentDescription = "PremiumTicketIcon",
        modifier = modifier
    )
}
