/*
 * Lays out one row with a point icon, a reward line that formats the given point count into a
 * string resource, and a smaller note from a fixed resource; the saving-time reward row has the
 * same layout and differs only in its icon and reward string.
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
import com.lorvibex.presentation.common.compose.component.PointIcon

@Composable
fun MissionRewardWithPoint(point: Int) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PointIcon(
            modifier = Modifier.size(68.dp)
        )
        Spacer(
            modifier = Modifier.width(12.dp)
        )
        Text(
            text = stringResource(R.string.mission_reward_with_point, point),
            color = colorResource(R.color.colorOnError),
            textAlign = TextAlign.Center,
            fontSize = 20.sp,
            fontWeight = FontWeight.Light
        )
        Spacer(
            modifier = Modifier.width(12.dp)
        )
        // This note is shown on every call, since nothing here compares point with any amount.
        Text(
            text = stringResource(R.string.mission_not_enough),
            color = colorResource(R.color.colorWeakWhite),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
    }
}
