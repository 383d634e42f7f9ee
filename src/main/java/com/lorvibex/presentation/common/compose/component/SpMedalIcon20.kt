/*
 * Shows the ic_medal_white_blue_20 drawable through Material Icon with Icon's default modifier and
 * the current content-color tint.
 */
package com.lorvibex.presentation.common.compose.component

import com.lorvibex.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Composable
fun SpMedalIcon20() {
    Icon(
        painter = painterResource(R.drawable.ic_medal_white_blue_20),
    )
}
