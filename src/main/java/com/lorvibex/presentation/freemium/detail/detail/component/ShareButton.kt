/*
 * Shows an icon button with the share vector drawable and passes each tap to the caller's lambda.
 * It keeps no state, so the caller decides entirely what sharing does.
 */
package com.lorvibex.presentation.freemium.detail.detail.component

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import com.lorvibex.R

@Composable
fun ShareButton(onShareButtonClicked: () -> Unit) {
    IconButton(
        onClick = { onShareButtonClicked() },
    ) {
        Icon(
            painter = rememberVectorPainter(
                image = ImageVector.vectorResource(id = R.drawable.ic_reader_control_share)
            ),
            contentDescription = null,
        )
    }
}
