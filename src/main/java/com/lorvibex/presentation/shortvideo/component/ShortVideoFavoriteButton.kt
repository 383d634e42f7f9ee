/*
 * Flat outlined button that toggles a favorite. Its label and text color switch on isFavorite,
 * while clicks go straight to the caller, which owns the state. The border width comes from the
 * material defaults and its color from the semantic palette.
 */
package com.lorvibex.presentation.shortvideo.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun ShortVideoFavoriteButton(
    modifier: Modifier = Modifier,
    isFavorite: Boolean,
    onFavoriteClicked: () -> Unit,
) {
    val colors = SemanticColor
    // An Int passed to RoundedCornerShape is a percentage, so each corner is 4% of the shorter
    // side; content padding is removed entirely.
    OutlinedButton(
        onClick = onFavoriteClicked,
        modifier = modifier,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = RoundedCornerShape(4),
        border = BorderStroke(ButtonDefaults.outlinedBorder.width, SolidColor(colors.border)),
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = if (isFavorite) {
                // The favorited state uses the disabled text color, yet the button stays enabled
                // so the favorite can be undone.
                colors.textDisabled
            } else {
                colors.textPrimary
            },
        ),
        contentPadding = PaddingValues(),
    ) {
        // Picks the done label when favorited and the plain favorite label otherwise.
        val textId = if (isFavorite) {
            R.string.short_video_favorite_done
        } else {
            R.string.short_video_favorite
        }
        Text(
            text = stringResource(id = textId),
            style = LorviBexTypography.ShortVideo.ctaButton,
        )
    }
}
