/*
 * Lays out one row with a saving-time item icon, a reward line that formats the given saving count
 * into a string resource, and a smaller note, matching the point reward row in layout.
 */
package com.lorvibex.presentation.mission.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.SavingTimeItemIcon

@Composable
fun MissionRewardWithSavingTimeItem(saving: Int) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SavingTimeItemIcon(
            modifier = Modifier.size(68.dp)
        )
        Spacer(
            modifier = Modifier.width(12.dp)
        )
        Text(
            text = stringResource(R.string.mission_reward_with_saving, saving),
            color = colorResource(R.color.colorOnError),
            textAlign = TextAlign.Center,
            fontSize = 20.sp,
            fontWeight = FontWeight.Light
        )
        Spacer(
            modifier = Modifier.width(12.dp)
        )
        // This note uses the same string resource as the point row and is shown whatever value
        // saving has.
        Text(
            text = stringResource(R.string.mission_not_enough),
            color = colorResource(R.color.colorWeakWhite),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
    }
}
