/*
 * Shows the remaining count in a balloon, and switches to a completion message and background once
 * nothing remains.
 */
package com.lorvibex.presentation.dailybonus.section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.BalloonText
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun RemainCountText(count: Int) {
    if (count > 0) {
        // The count fills the string resource's format argument, so a count of 3 shows the
        // remaining-three text.
        BalloonText(
            text = stringResource(R.string.daily_bonus_remain_count, count),
            textStyle = LorviBexTypography.DailyBonus.remainCountText,
            backgroundColor = SemanticColor.DailyBonus.remainCountBackGround,
            padding = PaddingValues(
                horizontal = 20.dp, vertical = 6.dp
            )
        )
    } else {
        // Any count of zero or below, negatives included, takes this branch. Its text carries no
        // number, and its horizontal padding is twice that of the counting balloon.
        BalloonText(
            text = stringResource(R.string.daily_bonus_remain_count_complete),
            textStyle = LorviBexTypography.DailyBonus.remainCountText,
            backgroundColor = SemanticColor.DailyBonus.completeBackGround,
            padding = PaddingValues(
                horizontal = 40.dp, vertical = 6.dp
            )
        )
    }
}

@Preview
@Composable
private fun PreviewRemainCountText() {
    RemainCountText(count = 3)
}

@Preview
@Composable
private fun PreviewRemainCountTextComplete() {
    RemainCountText(count = 0)
}
