/*
 * Draws the body of a condition dialog: the given text, centered on a full-width gray band with
 * square corners. The square corners let it sit between the title's rounded top and the close
 * button's rounded bottom without leaving gaps.
 */
package com.lorvibex.presentation.bonusmedal.receive.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
internal fun BonusMedalConditionDialogText(
    text: String,
) {
    // contentAlignment centers the text block inside the band, while textAlign below centers each
    // wrapped line within that block, so both are needed for multi-line text to look centered.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.bars_purpose_bg_gray01),
                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The padding matches the title and close button, so all three sections keep the same
        // inset.
        Text(
            text = text,
            modifier = Modifier.padding(ButtonDefaults.ContentPadding),
            color = colorResource(R.color.bars_tex_font_gray),
            fontSize = 13.sp,
            fontWeight = FontWeight(300),
            textAlign = TextAlign.Center
        )
    }
}
