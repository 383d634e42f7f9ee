/*
 * Draws the bonus medal receive header as a full-width pink column with rounded top corners. It
 * centres the shared title composable above a bold blue subtitle, which is read from string
 * resources.
 */
package com.lorvibex.presentation.bonusmedal.message.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.bonusmedal.message.component.PortraitBonusMedalMessageTitle

@Composable
fun PortraitBonusMedalReceiveHeader() {
    // The background comes before the padding, so the pink fill and rounded corners also cover the
    // 16dp vertical padding. Only the top corners are rounded.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.bg_pink),
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            )
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PortraitBonusMedalMessageTitle()
        Spacer(modifier = Modifier.height(4.dp))
        // The colour, 18sp size and bold weight are set here directly rather than taken from a
        // text style.
        Text(
            text = stringResource(R.string.bonus_medal_receive_sub_title),
            color = colorResource(id = R.color.text_blue),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
