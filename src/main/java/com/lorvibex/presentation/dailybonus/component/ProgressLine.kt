/*
 * Draws a horizontal progress line on a Canvas: a full-length line in startValue, with a line in
 * endValue drawn over it for the steps reached so far.
 */
package com.lorvibex.presentation.dailybonus.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private val LineHeight = 3.dp

@Composable
fun ProgressLine(
    current: Int,
    total: Int,
    startValue: Color,
    endValue: Color,
) {
    Canvas(
        modifier = Modifier.fillMaxWidth().height(StepCircleSize.dp)
    ) {
        // Both ends are inset by half of StepCircleSize in dp, so the line stops that far from
        // each edge.
        val padding = StepCircleSize.dp.toPx() / 2F
        val centerY = size.height / 2F
        val startX = padding
        val endX = size.width - padding
        val strokeWidth = LineHeight.toPx()
        drawLine(
            color = startValue,
            start = Offset(startX, centerY),
            end = Offset(endX, centerY),
            strokeWidth = strokeWidth,
        )
        if (current > 1) {
            // The track is split into total - 1 gaps. For example, with total 5 and current 3 the
            // filled line covers 2 of 4 gaps, which is half the track, and current equal to total
            // reaches endX. When current is 1 or less, only the startValue line shows.
            val lineWidth = (endX - startX) / (total - 1)
            val solidEndX = startX + lineWidth * (current - 1)
            drawLine(
                color = endValue,
                start = Offset(startX, centerY),
                end = Offset(solidEndX, centerY),
                strokeWidth = strokeWidth,
            )
        }
    }
}
