/*
 * Renders a static rounded pill with a localized completion label, colored and styled from the
 * daily bonus design tokens. It takes no parameters and attaches no click handling.
 */
package com.lorvibex.presentation.dailybonus.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun DailyBonusWatchCmButtonComplete() {
    // The background is applied before the padding, so the 20dp-rounded fill covers the 68dp side
    // insets and the 8dp vertical insets. No width is set, so the pill is the label's width plus
    // 136dp.
    Row(
        modifier = Modifier
            .background(
                color = SemanticColor.DailyBonus.buttonComplete,
                shape = RoundedCornerShape(20.dp),
            )
            .padding(horizontal = 68.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.daily_bonus_watch_cm_button_complete),
            color = SemanticColor.DailyBonus.buttonCompleteText,
            style = LorviBexTypography.DailyBonus.completeButtonLabel,
        )
    }
}
