/*
 * Draws a full-width, 44 dp tall button with 4 dp rounded corners whose label is always white text
 * in the takeover button style. Callers choose only the fill color, the click action, the enabled
 * state and any extra modifiers.
 */
package com.lorvibex.presentation.menu.takeover.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun TakeoverBaseButton(
    text: String,
    backgroundColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // fillMaxWidth and the 44 dp height are chained after the caller's modifier. Only the enabled
    // background color is overridden, so ButtonDefaults still supplies the disabled background
    // when enabled is false.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp),
        enabled = enabled,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
        ),
        content = {
            Text(
                text = text,
                color = SemanticColor.textWhite,
                style = LorviBexTypography.Takeover.button,
            )
        }
    )
}
