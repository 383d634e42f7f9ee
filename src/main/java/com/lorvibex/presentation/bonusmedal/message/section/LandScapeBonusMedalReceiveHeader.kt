/*
 * Draws a full-width pale-yellow header strip with only its top corners rounded. It centres the
 * landscape title and the bold deadline text side by side, 4dp apart, with 12dp of padding above
 * and below.
 */
package com.lorvibex.presentation.bonusmedal.message.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.bonusmedal.message.component.LandscapeBonusMedalMessageTitle

@Composable
fun LandScapeBonusMedalReceiveHeader() {
    // The same radius goes to both top corners, and the bottom edge stays square.
    val cornerSize = 10.dp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(id = R.color.paleYellow),
                shape = RoundedCornerShape(topStart = cornerSize, topEnd = cornerSize)
            )
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LandscapeBonusMedalMessageTitle()
        Spacer(modifier = Modifier.width(4.dp))
        // maxLines = 1 keeps the deadline on the title's line, so the header stays one row tall
        // when space runs short.
        Text(
            color = colorResource(id = R.color.dimGray),
            text = stringResource(id = R.string.bonus_medal_get_deadline),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
    }
}
