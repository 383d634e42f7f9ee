/*
 * Shows the ico_coin_whiteblue drawable as a Material Icon tinted with the current content color,
 * with size and placement set by the caller's Modifier.
 */
package com.lorvibex.presentation.common.compose.component

import com.lorvibex.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun SpMedalIconWhiteBlue(
    modifier: Modifier = Modifier,
) {
    // It uses the same "SpMedalIcon" description as SpMedalIcon, so screen readers announce both
    // icons alike.
    Icon(
        modifier = modifier,
        painter = painterResource(R.drawable.ico_coin_whiteblue),
        contentDescription = "SpMedalIcon",
    )
}
