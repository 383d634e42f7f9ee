/*
 * Draws a tappable pale-yellow card with rounded corners, at most 400dp wide, that stacks a title,
 * a bold deadline line and a small description. The description carries a medal icon inside its
 * text. Spacers of 10dp and 4dp set the vertical rhythm. A tap anywhere on the filled area calls
 * onClick. The preview renders the card with a do-nothing handler.
 */
package com.lorvibex.presentation.bonusmedal.message.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.bonusmedal.message.component.PortraitBonusMedalMessageTitle
import com.lorvibex.presentation.common.compose.component.BlackBonusMedalIcon

@Composable
fun BonusMedalMessage(
    onClick: () -> Unit,
) {
    // Modifier order sets the geometry. The width is capped first and then filled, and the 8dp
    // padding is applied before the background, so it stays outside the yellow fill. On a
    // 600dp-wide parent the card takes 400dp and the yellow area is 384dp. Because clickable
    // follows the padding, taps in that outer margin do nothing.
    Column(
        modifier = Modifier
            .widthIn(max = 400.dp)
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .background(
                colorResource(id = R.color.paleYellow),
                RoundedCornerShape(10.dp)
            )
            .clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(
            modifier = Modifier
                .height(10.dp)
        )
        PortraitBonusMedalMessageTitle()
        Spacer(
            modifier = Modifier
                .height(4.dp)
        )
        Text(
            color = colorResource(id = R.color.dimGray),
            text = stringResource(id = R.string.bonus_medal_get_deadline),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(
            modifier = Modifier
                .height(4.dp)
        )
        // The "iconId" placeholder between the two string resources must match the key in
        // inlineContent below, or the slot stays empty.
        val annotatedText = buildAnnotatedString {
            append(stringResource(id = R.string.bonus_medal_description))
            appendInlineContent(id = "iconId")
            append(stringResource(id = R.string.bonus_medal_description_tail))
        }
        // The placeholder is sized in sp, so it grows with the font scale, while the icon asks for
        // a fixed 12dp. At a 1.5 scale the slot is 18dp wide and the icon sits centred in it at
        // 12dp.
        val inlineContent = mapOf(
            Pair(
                "iconId",
                InlineTextContent(
                    Placeholder(
                        width = 12.sp,
                        height = 12.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                    )
                ) {
                    BlackBonusMedalIcon(
                        modifier = Modifier.size(12.dp)
                    )
                }
            )
        )
        Text(
            text = annotatedText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            inlineContent = inlineContent
        )
        Spacer(
            modifier = Modifier
                .height(4.dp)
        )
    }
}

@Preview
@Composable
private fun BonusMedalMessagePreview() {
    BonusMedalMessage(onClick = {})
}
