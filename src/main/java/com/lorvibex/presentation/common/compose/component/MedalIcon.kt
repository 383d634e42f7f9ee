/*
 * Draws the bonus medal drawable as a Material icon tinted with the current content color, passing
 * the caller's modifier through for size and placement.
 */
package com.lorvibex.presentation.common.compose.component

import com.lorvibex.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun MedalIcon(
    modifier: Modifier = Modifier,
) {
    Icon(
        painter = painterResource(R.drawable.ic_bonus_medal),
        contentDescription = "MedalIcon",
        modifier = modifier,
    )
}
