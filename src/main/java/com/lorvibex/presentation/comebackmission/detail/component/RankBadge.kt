/*
 * Draws a rank number as two stacked Text layers that share one typography style: an outlined
 * stroke underneath and a gradient-filled copy on top. Because both layers use the same text and
 * base style, the glyphs line up exactly, so the stroke shows as a border around the fill.
 */
package com.lorvibex.presentation.comebackmission.detail.component

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.Stroke
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

/**
 * RankBadge: the rank numeral drawn as an outlined stroke with a vertical-gradient fill
 * layered on top of it.
 */
@Composable
fun RankBadge(rank: Int, modifier: Modifier = Modifier) {
    val text = rank.toString()
    // Each layer copies this style and changes only its color and draw style or its brush, so the
    // font size and metrics stay identical between the two layers.
    val baseStyle = LorviBexTypography.ComebackMissionDetail.rankBadge

    // Box paints its children in declaration order, so the fill covers the stroke. The gradient's
    // infinite end offset stretches it vertically across the whole text height.
    Box(modifier) {
        // Outline stroke, drawn behind the gradient fill
        Text(
            text = text,
            style = baseStyle.copy(
                color = SemanticColor.ComebackMission.rankBadgeOutline,
                drawStyle = Stroke(width = 6f),
            ),
        )
        // Fill with a vertical gradient
        Text(
            text = text,
            style = baseStyle.copy(
                brush = Brush.linearGradient(
                    colorStops = arrayOf(
                        0.0f to SemanticColor.ComebackMission.rankBadgeGradientTop,
                        0.2f to SemanticColor.ComebackMission.rankBadgeGradientMid,
                        1.0f to SemanticColor.ComebackMission.rankBadgeGradientBottom,
                    ),
                    start = Offset(0f, 0f),
                    end = Offset(0f, Float.POSITIVE_INFINITY),
                ),
            ),
        )
    }
}
