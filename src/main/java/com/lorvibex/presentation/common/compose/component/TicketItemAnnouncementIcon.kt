/*
 * Draws the ic_ticket_item_announcement drawable as a decorative, untinted Image fixed at 18 dp
 * square.
 */
package com.lorvibex.presentation.common.compose.component

import com.lorvibex.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun TicketItemAnnouncementIcon() {
    // The size is set inside the function, so callers cannot change it. 18.dp scales with screen
    // density, not with font scale.
    Image(
        painter = painterResource(R.drawable.ic_ticket_item_announcement),
        contentDescription = null,
        modifier = Modifier
            .size(18.dp),
    )
}
