/*
 * Two Modifier helpers: one draws a blurred black shadow behind the content using the platform
 * paint's shadow layer, the other adds a built modifier only when a condition holds.
 */
package com.lorvibex.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.advancedShadow(
    alpha: Float = 0.12f,
    shadowBlurRadius: Dp = 4.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
): Modifier = drawBehind {
    val color = Color.Black
    val shadowColor = color.copy(alpha = alpha).toArgb()
    // The paint itself is fully transparent, so only the shadow layer shows, not a filled
    // rectangle.
    val transparentColor = color.copy(alpha = 0f).toArgb()
    drawIntoCanvas { canvas ->
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.color = transparentColor
        // offsetY は上方向を正とする
        frameworkPaint.setShadowLayer(shadowBlurRadius.toPx(), offsetX.toPx(), -offsetY.toPx(), shadowColor)
        canvas.drawRoundRect(0f, 0f, size.width, size.height, 0f, 0f, paint)
    }
}

fun Modifier.ifTrue(condition: Boolean, builder: () -> Modifier): Modifier {
    // When the condition is false the empty Modifier is chained, which leaves the receiver
    // unchanged.
    val modifier = if (condition) builder.invoke() else Modifier
    return then(modifier)
}
