/*
 * Shows a tappable round icon that reflects the ticket notification state. It keeps no state:
 * enabled comes from the caller and a tap only calls onClick, so the caller must change enabled to
 * swap the icon.
 */
package com.lorvibex.presentation.freemium.detail.detail.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.component.TicketNotificationOffIcon
import com.lorvibex.presentation.common.compose.component.TicketNotificationOnIcon

@Composable
fun TicketNotificationSwitch(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Clipping before clickable draws the ripple inside a circle, and padding after clickable
    // makes the 4dp ring part of the tappable area.
    val modifier = Modifier
        .clip(CircleShape)
        .clickable(onClick = { onClick() })
        .padding(4.dp)
    Box(modifier = modifier) {
        if (enabled) {
            TicketNotificationOnIcon()
        } else {
            TicketNotificationOffIcon()
        }
    }
}
