/*
 * Draws a full-width, 32dp-high pill for the daily bonus: a rounded fill with a white outline, a
 * centered icon and a bold caption. Taps go to the caller's handler through safeClickable, and the
 * preview renders the button with a no-op handler.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.SavingTimeItemCircleIcon
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.safeClickable

@Composable
fun DailyBonusButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first in the chain, so any padding it adds sits outside the
    // fill, the border and the tap area. Background and border share one 6dp corner shape, so the
    // outline follows the fill's edge.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .background(SemanticColor.SavingTimeItem.buttonColor, RoundedCornerShape(6.dp))
            .height(32.dp)
            .border(BorderStroke(1.dp, Color.White), RoundedCornerShape(6.dp))
            .safeClickable(onClick = { onClick() }),
    ) {
        SavingTimeItemCircleIcon()
        // Leaves a 4dp gap, and the centered arrangement places icon and caption as one group.
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(R.string.comic_read_confirmation_daily_bonus),
            color = SemanticColor.surface,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Preview
@Composable
fun PreviewDailyBonusButton() {
    // Only onClick is required, because the modifier defaults to the plain Modifier.
    DailyBonusButton(
        onClick = {},
    )
}
