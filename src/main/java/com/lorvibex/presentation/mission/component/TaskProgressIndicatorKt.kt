/*
 * Draws a rounded 14 dp progress bar and overlays a step/total label on its center through a Box.
 * The fill and the text come from separate inputs: the fill reads only progress, and the label
 * reads only step and total.
 */
package com.lorvibex.presentation.mission.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

/**
 * Nothing here derives progress from step and total, so callers keep them consistent; for example,
 * step 3 of total 4 should come with progress 0.75, within the indicator's 0..1 range.
 */
@Composable
fun TaskProgressIndicator(
    progress: Float,
    step: Int,
    total: Int,
) {
    // The "step/total" label is drawn centered on top of the bar
    Box(
        contentAlignment = Alignment.Center,
    ) {
        // Only the height is fixed, so the bar's width is the indicator's default width.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier.height(14.dp),
            color = colorResource(id = R.color.thumb_color),
            backgroundColor = colorResource(id = R.color.detail_background),
            strokeCap = StrokeCap.Round,
        )
        // The label uses the background color so that it contrasts with the bar, and its 10 sp
        // bold size fits inside the 14 dp height.
        Text(
            text = "$step/$total",
            color = colorResource(id = R.color.background_secondary),
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
