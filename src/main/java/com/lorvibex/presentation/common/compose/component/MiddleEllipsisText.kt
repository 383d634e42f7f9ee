/*
 * Shows a string shortened in the middle when it overflows: the first layout reports overflow, a
 * binary search picks how many characters to keep at each end, and the text is relaid with an
 * ellipsis between them.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor

/**
 * 文字列テキスト、中央省略
 */
@Composable
fun MiddleEllipsisText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = SemanticColor.labelPrimary,
    style: TextStyle = TextStyle.Default,
    maxLines: Int = 1,
) {
    val textMeasurer = rememberTextMeasurer()
    // Keyed on text, so a new string restarts from the full text with one fresh shortening pass.
    var displayText by remember(text) { mutableStateOf(text) }
    var measuredText by remember(text) { mutableStateOf(false) }
    Text(
        text = displayText,
        modifier = modifier,
        color = color,
        maxLines = maxLines,
        onTextLayout = { layoutResult: TextLayoutResult ->
            if (layoutResult.hasVisualOverflow && !measuredText) {
                // Set first so the layout of the shortened text never starts another search.
                measuredText = true
                // Kept characters must fit the overflowing layout's width minus the ellipsis width
                // in the same style.
                val maxWidth = layoutResult.size.width -
                        textMeasurer.measure("...", style).size.width

                // 前後から残す文字数のうち、幅に収まる最大値を二分探索で求める
                var length = 1
                var start = 1
                // A 20-character string searches 1 to 10 kept characters per end; if none fits,
                // length stays 1.
                var end = text.length / 2
                while (start <= end) {
                    val cutLength = (start + end) / 2
                    val str = text.take(cutLength) + text.takeLast(cutLength)
                    val width = textMeasurer.measure(str, style).size.width
                    if (width <= maxWidth) {
                        length = cutLength
                        start = cutLength + 1
                    } else {
                        end = cutLength - 1
                    }
                }
                displayText = text.take(length) + "..." + text.takeLast(length)
            }
        },
        style = style,
    )
}
