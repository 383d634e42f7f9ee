/*
 * Shows the icon_rental_time drawable as an image that is sized and placed by the caller's
 * modifier.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun SavingTimeItemCircleIcon(
    modifier: Modifier = Modifier,
) {
    // A null content description marks the image as decorative, so accessibility services skip it.
    Image(
        painter = painterResource(
            id = R.drawable.icon_rental_time,
        ),
        contentDescription = null,
        modifier = modifier,
    )
}
