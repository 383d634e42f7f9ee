/*
 * Draws text with an outline: Text paints the fill and reports its layout, and drawBehind strokes
 * that same layout underneath in the outline colour.
 */
package com.lorvibex.presentation.home.toptenranking.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText

@Composable
fun OutlinedText(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    stroke: Stroke,
    color: Color,
) {
    // Null until the first layout, so nothing is stroked then; because this state is read while
    // drawing, updating it triggers a redraw that includes the outline.
    var textLayoutResult: TextLayoutResult? by remember { mutableStateOf(null) }
    // Draws the laid-out text again behind itself, using the stroke style as an outline
    val drawModifier = modifier.drawBehind {
        textLayoutResult?.let {
            drawText(
                textLayoutResult = it,
                color = color,
                drawStyle = stroke,
            )
        }
    }
    // The caller's modifier reaches the Text only through drawModifier.
    Text(
        text = text,
        modifier = drawModifier,
        style = textStyle,
        onTextLayout = { textLayoutResult = it },
    )
}
