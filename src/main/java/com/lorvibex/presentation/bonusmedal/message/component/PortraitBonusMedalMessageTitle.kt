/*
 * Draws the portrait bonus medal screen title: a yellow pill holding the yellow medal icon, called
 * without a size modifier, and bold light gray 24 sp title text, larger than the landscape title's
 * 20 sp.
 */
package com.lorvibex.presentation.bonusmedal.message.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.YellowBonusMedalIcon

@Composable
fun PortraitBonusMedalMessageTitle() {
    // The outer row only paints the rounded yellow background; with RoundedCornerShape(50) both
    // ends become half-circles.
    Row(
        modifier = Modifier.background(colorResource(R.color.dialog_background_yellow), RoundedCornerShape(50))
    ) {
        // Padding sits on the inner row, so it falls inside the painted pill: 14 dp each side and
        // 4 dp top and bottom, with 4 dp between icon and text.
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            YellowBonusMedalIcon()
            Text(
                text = stringResource(R.string.bonus_medal_screen_title),
                color = Color.LightGray,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
private fun PortraitBonusMedalMessageTitlePreview() {
    PortraitBonusMedalMessageTitle()
}
