/*
 * Draws the point_icon drawable as an Image whose size and placement come wholly from the caller's
 * modifier.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.lorvibex.R

@Composable
fun PointIcon(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.point_icon),
        contentDescription = "PointIcon",
        modifier = modifier
    )
}

@Preview
@Composable
private fun PointIconPreview() {
    // Uses the default empty Modifier, so the preview shows the drawable at its intrinsic size.
    PointIcon()
}
