/*
 * Draws the large premium-ticket image. Unlike the other icons here, it sets a fixed
 * contentDescription string, which accessibility services read aloud.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun LargePremiumTicketIcon() {
    Image(
        painter = painterResource(id = R.drawable.img_premium_ticket_large),
        contentDescription = "LargePremiumTicketIcon"
    )
}
