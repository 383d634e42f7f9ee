/*
 * Draws the full-width bottom strip of a condition dialog, labelled from a string resource, which
 * calls onCloseRequest when tapped. Its rounded bottom corners match the rounded top corners of
 * BonusMedalConditionDialogTitle, and the square body from BonusMedalConditionDialogText sits
 * between them, so the three stacked form one card.
 */
package com.lorvibex.presentation.bonusmedal.receive.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
internal fun BonusMedalConditionDialogCloseButton(
    onCloseRequest: () -> Unit
) {

    // The clickable sits on the full-width Box rather than on the Text, so a tap anywhere across
    // the strip closes the dialog, and the ripple plays over the whole strip.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.bars_tex_bg_gray01),
                shape = RoundedCornerShape(
                    bottomEnd = 8.dp,
                    bottomStart = 8.dp
                )
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onCloseRequest
            ),
        contentAlignment = Alignment.Center
    ) {
        // ButtonDefaults.ContentPadding gives the label the same inner spacing as a standard
        // button, and weight 600 sets it apart from the lighter dialog body text.
        Text(
            text = stringResource(R.string.bars_bonus_medal_dialog_close),
            modifier = Modifier.padding(ButtonDefaults.ContentPadding),
            color = colorResource(R.color.bars_tex_font_gray),
            fontSize = 15.sp,
            fontWeight = FontWeight(600)
        )
    }
}

@Preview
@Composable
private fun PreviewCloseButton(){
    // An empty lambda lets the preview show the strip without closing anything.
    BonusMedalConditionDialogCloseButton(
        onCloseRequest = {},
    )
}
