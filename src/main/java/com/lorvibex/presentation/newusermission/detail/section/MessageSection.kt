/*
 * Shows the new user mission sub description on a rounded surface strip, with a medal icon drawn
 * inline before the text. The annotated string starts with a placeholder, and the inlineContent
 * map fills it with the icon through the shared "iconId" key.
 */
package com.lorvibex.presentation.newusermission.detail.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.FreeMedalIcon
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource

@Composable
fun MessageSection() {
    // Horizontal padding comes before background, so the surface is inset 16dp from the screen
    // edges, while the vertical padding after it adds 8dp inside the colored area.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .background(color = SemanticColor.surface, RoundedCornerShape(4.dp))
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        Text(
            // The medal icon is drawn in front of the message through the "iconId" placeholder.
            text = buildAnnotatedString {
                // This key must match the inlineContent key below, or the icon is not shown in its
                // place.
                appendInlineContent("iconId")
                append(stringResource(id = R.string.new_user_misson_detail_sub_description))
            },
            overflow = TextOverflow.Ellipsis,
            style = LorviBexTypography.NewUserMission.message,
            inlineContent = mapOf(
                "iconId" to InlineTextContent(
                    Placeholder(
                        width = 20.sp,
                        height = 20.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                    )
                ) {
                    // The icon fills a 20.sp square slot that scales with the font size setting
                    // and is centered on the text line.
                    FreeMedalIcon()
                }
            ),
        )
    }
}
