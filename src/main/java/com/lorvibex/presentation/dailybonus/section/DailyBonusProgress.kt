/*
 * Draws the daily bonus progress as a fixed-width strip: a progress line with step circles stacked
 * on top, both given the same clamped step count out of five. The input is clamped first. Then one
 * completion colour is chosen and passed to both the line's end and the circles, so the two layers
 * always show the same state.
 */
package com.lorvibex.presentation.dailybonus.section

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.dailybonus.component.ProgressLine
import com.lorvibex.presentation.dailybonus.component.StepCircles
import com.lorvibex.presentation.dailybonus.component.StepCircleSize

@Composable
fun DailyBonusProgress(
    progress: Int
) {
    val maxCount = 5
    // Clamps into 0..5, so -2 draws as 0 and 8 draws as 5; the children never receive an
    // out-of-range step.
    val validProgress = progress.coerceAtLeast(0).coerceAtMost(maxCount)

    // Only a full 5 of 5 switches to the all-complete colour; 4 still uses the normal completion
    // colour.
    val completeColor = if (validProgress == 5) {
        SemanticColor.DailyBonus.progressAllComplete
    } else {
        SemanticColor.DailyBonus.progressComplete
    }
    val inActiveColor = SemanticColor.DailyBonus.progressInActive

    Box(
        modifier = Modifier
            .width(284.dp)
            .height(StepCircleSize.dp),
        contentAlignment = Alignment.Center
    ) {
        // Box draws children in order, so the line is declared first and sits under the circles.
        ProgressLine(
            current = validProgress,
            total = maxCount,
            startValue = inActiveColor,
            endValue = completeColor
        )
        StepCircles(
            total = maxCount,
            current = validProgress,
            color = completeColor
        )
    }
}

@Preview
@Composable
private fun PreviewDailyBonusProgress0() {
    DailyBonusProgress(0)
}

@Preview
@Composable
private fun PreviewDailyBonusProgress2() {
    DailyBonusProgress(2)
}

@Preview
@Composable
private fun PreviewDailyBonusProgress5() {
    DailyBonusProgress(5)
}
