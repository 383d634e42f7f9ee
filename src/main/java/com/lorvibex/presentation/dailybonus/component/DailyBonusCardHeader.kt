/*
 * Draws the daily bonus card header as a top-aligned row: a chest image fixed at 40 dp, a 4 dp
 * gap, then a second image.
 */
package com.lorvibex.presentation.dailybonus.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R

@Composable
fun DailyBonusCardHeader() {
    Row(verticalAlignment = Alignment.Top) {
        Image(painterResource(id = R.drawable.ic_daily_bonus_chest), null, Modifier.size(40.dp))
        Spacer(Modifier.width(4.dp))
        // This image has no size modifier, so it takes its drawable's own size. Both images pass
        // null content descriptions, so accessibility services skip them.
        Image(painterResource(id = R.drawable.ic_daily_bonus_free), null)
    }
}
