/*
 * Draws the ic_new_icon drawable as a Material icon tinted with the current content color, with no
 * accessibility description.
 */
package com.lorvibex.presentation.common.compose.component

import com.lorvibex.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Composable
fun NewIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_new_icon),
        contentDescription = null,
    )
}
