/*
 * Draws the landscape bonus medal screen title as one pill-shaped row on the yellow dialog
 * background color: a 24 dp yellow medal icon, then bold light gray 20 sp title text from string
 * resources.
 */
package com.lorvibex.presentation.bonusmedal.message.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
fun LandscapeBonusMedalMessageTitle() {
    // Background comes before padding, so the yellow pill also covers the 10 dp horizontal and 4
    // dp vertical padding; RoundedCornerShape(50) rounds each corner by half the shorter side,
    // here the height, giving fully round ends.
    Row(
        modifier = Modifier
            .background(colorResource(R.color.dialog_background_yellow), RoundedCornerShape(50))
            .padding(horizontal = 10.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        YellowBonusMedalIcon(Modifier.size(24.dp))
        Text(
            text = stringResource(R.string.bonus_medal_screen_title),
            color = Color.LightGray,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
private fun LandscapeBonusMedalMessageTitlePreview() {
    LandscapeBonusMedalMessageTitle()
}
