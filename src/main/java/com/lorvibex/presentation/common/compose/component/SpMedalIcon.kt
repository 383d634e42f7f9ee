/*
 * Shows the ico_store_coin drawable through Material Icon, which tints it with the current content
 * color, and passes the caller's Modifier through.
 */
package com.lorvibex.presentation.common.compose.component

import com.lorvibex.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun SpMedalIcon(
    modifier: Modifier = Modifier,
) {
    // Screen readers announce this description string, so the icon is not treated as decorative.
    Icon(
        modifier = modifier,
        painter = painterResource(R.drawable.ico_store_coin),
        contentDescription = "SpMedalIcon",
    )
}
