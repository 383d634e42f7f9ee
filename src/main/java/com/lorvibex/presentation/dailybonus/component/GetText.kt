/*
 * Shows the fixed daily bonus receive-items string in its DailyBonus typography style; it has no
 * parameters and no state.
 */
package com.lorvibex.presentation.dailybonus.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun GetText() {
    Text(
        text = stringResource(id = R.string.daily_bonus_receive_items),
        style = LorviBexTypography.DailyBonus.receiveItems
    )
}
