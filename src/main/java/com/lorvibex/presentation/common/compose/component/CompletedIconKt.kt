/*
 * Draws the ic_complete drawable through CompletedIcon, and the null content description marks it
 * as decorative so accessibility services skip it.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun CompletedIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_complete),
        contentDescription = null,
    )
}
