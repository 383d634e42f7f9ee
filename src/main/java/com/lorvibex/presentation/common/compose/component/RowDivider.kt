/*
 * Passes the caller's modifier through, then adds rotation and width.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.Dp

// Vertical divider drawn as a horizontal divider rotated by 90 degrees.
@Composable
fun RowDivider(
    modifier: Modifier = Modifier,
    thickness: Dp,
) {
    // Rotation changes only drawing, so layout still measures the unrotated box, whose width is
    // thickness.
    Divider(
        modifier = modifier
            .rotate(90F)
            .width(thickness)
    )
}
