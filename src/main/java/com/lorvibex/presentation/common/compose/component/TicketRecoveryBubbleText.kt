/*
 * Builds a centered BubbleText with a spacer. Its text is the ticket_horizontal_ticket_time_1
 * string with ticketPeriodSec, formatted by toTimeText, filled in as the format argument.
 */
package com.lorvibex.presentation.common.compose.component

import com.lorvibex.R
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.lorvibex.presentation.freemium.common.toTimeText
import androidx.compose.ui.graphics.Color

@Composable
fun TicketRecoveryBubbleText(ticketPeriodSec: Long) {
    // Color.White is a fixed value. The text color comes from the Primary_50 resource and can
    // differ between light and dark configurations.
    BubbleText(
        color = Color.White,
        text = stringResource(
            R.string.ticket_horizontal_ticket_time_1,
            ticketPeriodSec.toTimeText(LocalContext.current)
        ),
        textColor = colorResource(R.color.Primary_50),
        textStyle = FontWeight(500),
        bubbleDirection = BubbleDirection.CENTER,
        showSpacer = true,
    )
}

// MARK: Previews

@PreviewLightDark
@Composable
private fun TicketRecoveryBubbleTextPreview() {
    // 3,000,000 seconds is 34 days, 17 hours and 20 minutes, so the preview shows a multi-day
    // period in both light and dark themes.
    TicketRecoveryBubbleText(
        ticketPeriodSec = 3_000_000L,
    )
}
