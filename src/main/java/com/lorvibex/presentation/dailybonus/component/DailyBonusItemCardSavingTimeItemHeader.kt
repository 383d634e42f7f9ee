/*
 * Draws a full-width header strip for a daily bonus item card: a horizontal three-stop gradient
 * background behind a centered row that holds the saving time item icon and a white localized
 * title. A modifier passed by the caller is applied first, ahead of the width, background and
 * padding set here.
 */
package com.lorvibex.presentation.dailybonus.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.SavingTimeItemIcon
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import androidx.compose.ui.res.stringResource

@Composable
fun DailyBonusItemCardSavingTimeItemHeader(
    modifier: Modifier = Modifier,
) {
    // Stops sit at 0, 0.44 and 0.97 of the strip width, so the last 3% stays at the end color. An
    // end x of Float.POSITIVE_INFINITY makes Compose stretch the gradient to the drawn width at
    // draw time, so the gradient follows whatever width the row gets.
    val brush = Brush.linearGradient(
        colorStops = arrayOf(
            0.00f to SemanticColor.DailyBonus.itemCardGradientStart,
            0.44f to SemanticColor.DailyBonus.itemCardGradientCenter,
            0.97f to SemanticColor.DailyBonus.itemCardGradientEnd,
        ),
        start = Offset(0f, 0f),
        end = Offset(Float.POSITIVE_INFINITY, 0f),
    )

    // The background is set before the padding, so the gradient also fills the 6dp above and below
    // the icon and title.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(brush = brush)
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SavingTimeItemIcon(
            modifier = Modifier.size(38.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(id = R.string.daily_bonus_item_card_saving_time_header_title),
            color = SemanticColor.textWhite,
            style = LorviBexTypography.DailyBonus.itemCardTitle,
        )
    }
}
