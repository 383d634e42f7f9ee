/*
 * Draws an outlined campaign button whose top label depends on purchase state, with a formatted
 * expiry line beneath it. CampaignButton builds the outlined frame and hands the top label to
 * ButtonMainText, which picks either a plain purchased label or a three-part styled prompt.
 */
package com.lorvibex.presentation.store.common.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun CampaignButton(
    modifier: Modifier = Modifier,
    hasPurchased: Boolean,
    expireText: String,
    onClicked: () -> Unit,
) {
    // One shape feeds both the border and the button, so the outline follows the same 2dp corners
    // that the background is clipped to.
    val shape = RoundedCornerShape(2.dp)
    // The border comes before the caller's modifier through then, so any caller size or padding
    // applies outside it; zero content padding and no elevation leave all sizing to that modifier.
    Button(
        onClick = onClicked,
        modifier = Modifier
            .border(
                width = 1.dp,
                color = SemanticColor.primary,
                shape = shape,
            )
            .then(modifier),
        elevation = null,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = SemanticColor.surface,
        ),
        contentPadding = PaddingValues(),
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ButtonMainText(hasPurchased = hasPurchased)
            // expireText is passed as the argument of the format string resource.
            Text(
                text = stringResource(id = R.string.library_top_campaign_text_format, expireText),
                color = SemanticColor.labelPrimary,
                style = LorviBexTypography.StoreTitleDetail.expire,
            )
        }
    }
}

@Composable
private fun ButtonMainText(hasPurchased: Boolean) {
    // When purchased, the whole prompt is replaced by a single label.
    if (hasPurchased) {
        Text(
            text = stringResource(id = R.string.button_text_has_purchased),
            color = SemanticColor.primary,
            style = LorviBexTypography.bodyBold,
        )
    } else {
        Text(
            buildAnnotatedString {
                append(stringResource(id = R.string.campaign_owner_library_button_text_first))
                // Only the middle segment is enlarged to 16sp; the space and the final segment
                // keep the body style.
                withStyle(SpanStyle(fontSize = 16.sp)) {
                    append(stringResource(id = R.string.campaign_owner_library_button_text_second))
                }
                append(" ")
                append(stringResource(id = R.string.campaign_owner_library_button_text_last))
            },
            color = SemanticColor.primary,
            style = LorviBexTypography.bodyBold,
        )
    }
}
