/*
 * Shows a pill-shaped outlined button with the bookshelf label followed by a small down-arrow
 * icon, and calls onClick when it is pressed. Its border, background and content colors all come
 * from the daily bonus palette. The caller controls placement through modifier, and a preview
 * renders the button with an empty click handler.
 */
package com.lorvibex.presentation.dailybonus.section

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun DailyBonusBookshelfButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val colors = SemanticColor.DailyBonus
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        elevation = ButtonDefaults.elevation(),
        shape = RoundedCornerShape(50),
        border = BorderStroke(
            width = ButtonDefaults.outlinedBorder.width,
            brush = SolidColor(colors.favoriteBalloonBorder),
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = colors.favoriteBalloonBackground,
            contentColor = colors.favoriteBalloonText,
        ),
        contentPadding = PaddingValues(
            start = 20.dp,
            top = 8.dp,
            end = 20.dp,
            bottom = 8.dp,
        ),
    ) {
        Text(
            text = stringResource(R.string.daily_bonus_bookshelf),
            style = LorviBexTypography.DailyBonus.bookshelfButtonLabel,
        )
        // Leaves a 4 dp gap between the label and the arrow.
        Spacer(modifier = Modifier.width(4.dp))
        // With a null contentDescription, accessibility services skip the arrow, so only the label
        // text is read.
        Image(
            painter = painterResource(id = R.drawable.icn_arrow_triangle_down_grey_v2),
            contentDescription = null,
            modifier = Modifier.size(10.dp),
        )
    }
}

@Preview
@Composable
private fun DailyBonusBookshelfButtonPreview() {
    // The click handler does nothing here, since the preview only shows how the button looks.
    DailyBonusBookshelfButton(
        onClick = {},
    )
}
