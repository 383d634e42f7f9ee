/*
 * Draws the free-medal drawable through this package's own Icon composable rather than Material's,
 * so the description stays null.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun FreeMedalIcon(modifier: Modifier = Modifier) {
    Icon(
        modifier = modifier,
        painter = painterResource(id = R.drawable.ic_compose_free_medal)
    )
}
