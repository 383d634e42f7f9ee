/*
 * Renders a flat outlined button for marking an item as a favorite. Its label, text color and
 * enabled state all follow isFavorite. Clicks go straight to onFavoriteClicked, and the caller
 * owns the favorite state, so the caller must flip isFavorite for the button to change.
 */
package com.lorvibex.presentation.dailybonus.component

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
fun DailyBonusFavoriteButton(
    modifier: Modifier = Modifier,
    isFavorite: Boolean,
    onFavoriteClicked: () -> Unit,
) {
    // enabled is the inverse of isFavorite, so once an item is a favorite the button stops taking
    // clicks. The border keeps the semantic border color in both states, and only the content
    // color switches to the disabled text color.
    OutlinedButton(
        onClick = onFavoriteClicked,
        modifier = modifier,
        enabled = !isFavorite,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(
            width = ButtonDefaults.outlinedBorder.width,
            brush = SolidColor(SemanticColor.border)
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = if (isFavorite) SemanticColor.textDisabled else SemanticColor.textPrimary
        ),
        contentPadding = PaddingValues(0.dp, 0.dp)
    ) {
        // Shows the already-favorite string when isFavorite is true, and the plain favorite label
        // otherwise.
        Text(
            text = if (isFavorite) stringResource(R.string.dailybonus_fav_button_already)
            else stringResource(R.string.dailybonus_fav_button),
            style = LorviBexTypography.DailyBonus.itemCardButtonLabel
        )
    }
}
