/*
 * Draws the new-arrival label drawable inside a Box that takes the caller's modifier, so the
 * caller sets its position and size; the image has no content description.
 */
package com.lorvibex.presentation.menu.promotionevents.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun NewArrivalLabel(modifier: Modifier) {
    Box(
        modifier = modifier,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_new_arrival_label),
            contentDescription = null,
        )
    }
}
