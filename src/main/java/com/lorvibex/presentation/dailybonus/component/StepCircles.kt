/*
 * Draws a full-width row of step circles, one for each step from 1 to total, spaced evenly from
 * edge to edge. Steps up to and including current are drawn as filled circles in the given color
 * with a check icon on top. Later steps are drawn as a surface-colored disc with a ring, and the
 * step number is drawn in the same color as the ring. Both kinds use the same size, so the row
 * stays aligned whatever the progress.
 */
package com.lorvibex.presentation.dailybonus.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.presentation.common.compose.component.CheckIcon
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor

/**
 * Diameter in dp of every step circle, used for both the surrounding box and its canvas.
 */
val StepCircleSize: Float = 23f
/**
 * Ring thickness in dp, converted to pixels only when drawing.
 */
private val StrokeWidth: Float = 1.5f

@Composable
fun StepCircles(
    total: Int,
    current: Int,
    color: Color,
) {
    // For example, total 5 and current 2 gives two check circles, then circles numbered 3, 4 and
    // 5. If total is 0 or less, the range is empty and nothing is drawn. If current is 0 or less,
    // no step is marked done.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        (1..total).forEach { i ->
            if (i <= current) {
                CompletedStepCircle(color = color)
            } else {
                IncompleteStepCircle(index = i)
            }
        }
    }
}

@Composable
private fun CompletedStepCircle(color: Color) {
    Box(
        modifier = Modifier.size(StepCircleSize.dp),
        contentAlignment = Alignment.Center,
    ) {
        Canvas(modifier = Modifier.size(StepCircleSize.dp)) {
            // Taking the radius from minDimension keeps the circle inside the smaller side of the
            // canvas.
            drawCircle(color = color, radius = size.minDimension / 2)
        }
        // Placed after the canvas in the box, so the check icon is drawn over the fill.
        CheckIcon()
    }
}

@Composable
private fun IncompleteStepCircle(index: Int) {
    val textColor = SemanticColor.DailyBonus.progressInActive
    val backgroundColor = SemanticColor.surface
    Box(
        modifier = Modifier.size(StepCircleSize.dp),
        contentAlignment = Alignment.Center,
    ) {
        Canvas(modifier = Modifier.size(StepCircleSize.dp)) {
            // Draw-scope sizes are in pixels, so the dp width is converted here.
            val strokeWidthPx = StrokeWidth.dp.toPx()
            // The disc is filled first so the ring and the number are drawn on top of the surface
            // color.
            drawCircle(color = backgroundColor, radius = size.minDimension / 2)
            // Ring drawn inside the filled circle, inset by half the stroke width
            drawCircle(
                color = textColor,
                radius = (size.minDimension - strokeWidthPx) / 2,
                style = Stroke(width = strokeWidthPx),
            )
        }
        Text(
            text = index.toString(),
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
