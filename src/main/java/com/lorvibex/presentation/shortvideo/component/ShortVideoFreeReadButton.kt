/*
 * Filled call-to-action button that shows the read-for-free label and passes clicks to
 * onReadFreeClicked. It keeps no state; its colors come from the short video semantic palette, and
 * its text style is the same as the favorite button's.
 */
package com.lorvibex.presentation.shortvideo.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun ShortVideoFreeReadButton(
    modifier: Modifier = Modifier,
    onReadFreeClicked: () -> Unit,
) {
    // Zero elevation and no content padding keep it flat; the Int corner size is a percentage, 4%
    // of the shorter side.
    Button(
        onClick = onReadFreeClicked,
        modifier = modifier,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = RoundedCornerShape(4),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = SemanticColor.ShortVideo.ctaButtonBackground,
            contentColor = SemanticColor.ShortVideo.ctaButtonText,
        ),
        contentPadding = PaddingValues(),
    ) {

        Text(
            text = stringResource(id = R.string.short_video_read_free),
            style = LorviBexTypography.ShortVideo.ctaButton,
        )
    }
}
