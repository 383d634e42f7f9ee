/*
 * Outlines a pill-shaped speech balloon with a downward triangle at its bottom center. A top band
 * of height size.height minus arrowHeight gets semicircular ends, and the arrow fills the space
 * below it. The path runs clockwise from the top left, so the outline is a single closed shape.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

internal class BalloonShape(
    private val arrowWidth: Dp,
    private val arrowHeight: Dp,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // Converting dp with the given density keeps the arrow the same physical size on every
        // screen.
        val arrowWidthPx = with(density) { arrowWidth.toPx() }
        val arrowHeightPx = with(density) { arrowHeight.toPx() }

        val balloonHeight = size.height - arrowHeightPx
        // The radius is half the band height, so each end is a full semicircle; for example, a
        // 40px height with a 10px arrow gives a 30px band and a 15px radius.
        val radius = balloonHeight / 2

        val centerX = size.width / 2

        val path = Path().apply {
            // 左上の開始点
            moveTo(radius, 0f)
            // 右上へ
            lineTo(size.width - radius, 0f)
            // 右側の半円
            arcTo(
                rect = Rect(
                    size.width - balloonHeight,
                    0f,
                    size.width,
                    balloonHeight,
                ),
                startAngleDegrees = -90f,
                sweepAngleDegrees = 180f,
                forceMoveTo = false,
            )
            // 右下の三角形の頂点まで
            lineTo(centerX + arrowWidthPx / 2, balloonHeight)
            // 三角形の頂点へ
            lineTo(centerX, size.height)
            // 左下の三角形へ
            lineTo(centerX - arrowWidthPx / 2, balloonHeight)
            // 左下の開始点へ
            lineTo(radius, balloonHeight)
            // 左側の半円
            arcTo(
                rect = Rect(
                    0f,
                    0f,
                    balloonHeight,
                    balloonHeight,
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = 180f,
                forceMoveTo = false,
            )

            // close joins the end of the left arc at (radius, 0) back to the starting point.
            close()
        }

        return Outline.Generic(path)
    }
}
