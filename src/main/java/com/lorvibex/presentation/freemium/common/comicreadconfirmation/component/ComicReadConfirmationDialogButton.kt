/*
 * Provides two overloads of ComicReadConfirmationDialogButton. One is a clickable, full-width
 * button with a coloured rounded background, and the other is a bare centring Box that only places
 * its content. Callers pick between them by whether they pass color and onClick, and the clickable
 * one can wrap the bare one as its content.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.safeClickable
import androidx.compose.material.Text

@Composable
fun ComicReadConfirmationDialogButton(
    modifier: Modifier = Modifier,
    color: Color,
    content: @Composable () -> Unit,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The caller's modifier is applied first, so a fixed height set there overrides the 48dp
    // default minimum. That minimum only takes effect when no other bound is given.
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = 48.dp)
            .background(
                color = color,
                shape = RoundedCornerShape(4.dp)
            )
            .fillMaxWidth()
            .safeClickable(enabled = enabled, onClick = { onClick() }),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
        }
    }
}

@Preview
@Composable
private fun PreviewComicReadConfirmationDialogButton() {
    // With empty content, the preview shows only the coloured background at its 48dp minimum
    // height.
    ComicReadConfirmationDialogButton(
        color = colorResource(id = R.color.cm_dialog_button_background),
        onClick = {},
        content = {

        }
    )
}

@Composable
internal fun ComicReadConfirmationDialogButton(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {
        Text(text = "CMを見て無料で読む")
    },
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
