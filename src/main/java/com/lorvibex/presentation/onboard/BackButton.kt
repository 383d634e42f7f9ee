/*
 * Draws a back-arrow icon button whose tint and modifier come from the caller, and which runs the
 * caller's onClick when tapped.
 */
package com.lorvibex.presentation.onboard

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun BackButton(color: Color, modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // Icon passes a null content description, so accessibility services get no label from the
        // icon itself.
        Icon(
            painter = painterResource(R.drawable.common_navigation_arrow_back),
            contentDescription = null,
            tint = color,
        )
    }
}
