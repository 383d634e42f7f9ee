/*
 * Draws a flat, white top app bar with the ticket item history title and a back arrow that
 * forwards taps to onNavigationIconClicked.
 */
package com.lorvibex.presentation.menu.ticketitem.section

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.BackArrow

@Composable
fun TicketItemHistoryTopBar(
    modifier: Modifier = Modifier,
    onNavigationIconClicked: () -> Unit
) {
    // Zero elevation and a fixed white background give the bar no shadow; the caller's modifier is
    // passed straight through.
    TopAppBar(
        title = { Text(text = stringResource(R.string.ticket_item_history_title)) },
        navigationIcon = {
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.onSurface) {
                // The provider tints this arrow with the theme's onSurface color instead of the
                // bar's content color.
                BackArrow(
                    onNavigationIconClicked = onNavigationIconClicked
                )
            }
        },
        modifier = modifier,
        backgroundColor = Color.White,
        elevation = 0.dp
    )
}
