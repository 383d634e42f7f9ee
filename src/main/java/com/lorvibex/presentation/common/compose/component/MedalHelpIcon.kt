/*
 * Draws one fixed drawable as an image, with a literal accessibility description and no modifier,
 * sizing or click handling.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun MedalHelpIcon() {
    val icon = painterResource(R.drawable.icon_help_button_medal)
    Image(
        painter = icon,
        contentDescription = "MedalHelpIcon",
    )
}
