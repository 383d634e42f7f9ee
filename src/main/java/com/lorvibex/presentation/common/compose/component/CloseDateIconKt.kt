/*
 * Draws the ic_deadline drawable through DeadLineIcon, and the null content description marks it
 * as decorative so accessibility services skip it.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun DeadLineIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_deadline),
        contentDescription = null,
    )
}
