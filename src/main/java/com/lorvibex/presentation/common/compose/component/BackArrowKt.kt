/*
 * An icon button showing the back drawable, tinted with color, which defaults to a color resource;
 * clicks go straight to onNavigationIconClicked.
 */
@file:JvmName("BackArrowKt")

package com.lorvibex.presentation.common.compose.component

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun BackArrow(
    color: Color = colorResource(id = R.color.transparent_dark50),
    onNavigationIconClicked: () -> Unit,
) {
    IconButton(
        onClick = onNavigationIconClicked,
    ) {
        // The null description gives the icon no spoken label of its own.
        Icon(
            painter = painterResource(id = R.drawable.ic_btn_back),
            contentDescription = null,
            tint = color,
        )
    }
}
