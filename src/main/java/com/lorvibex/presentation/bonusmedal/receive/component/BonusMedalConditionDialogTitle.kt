/*
 * Draws the header of a condition dialog: the given title in bold black on a full-width band with
 * rounded top corners. It is meant to sit on top of the body text and the close button, which
 * together finish the card's square middle and rounded bottom.
 */
package com.lorvibex.presentation.bonusmedal.receive.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
internal fun BonusMedalConditionDialogTitle(
    title: String,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.bars_purpose_bg_white01),
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // No textAlign is set here, unlike the body text, so a title that wraps keeps its lines
        // start-aligned even though the block itself is centered in the band.
        Text(
            text = title,
            modifier = Modifier.padding(ButtonDefaults.ContentPadding),
            color = colorResource(R.color.bars_tex_font_black),
            fontSize = 15.sp,
            fontWeight = FontWeight(700)
        )
    }
}
