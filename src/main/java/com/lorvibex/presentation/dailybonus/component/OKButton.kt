/*
 * Shows the daily bonus OK drawable as a tappable image that calls onDismiss when clicked.
 */
package com.lorvibex.presentation.dailybonus.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun OKButton(onDismiss: () -> Unit) {
    // With a null contentDescription, accessibility services read no label for this image.
    Image(
        painter = painterResource(id = R.drawable.ic_button_daily_bonus_ok),
        modifier = Modifier.clickable(onClick = onDismiss),
        contentDescription = null,
    )
}
