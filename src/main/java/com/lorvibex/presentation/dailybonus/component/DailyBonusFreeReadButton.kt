/*
 * Renders the filled read-for-free button on a daily bonus item card and forwards each click to
 * onReadFreeClicked. It uses the same 4 dp corners, zero elevation, zero content padding and label
 * style as the favorite button, but it has no disabled state.
 */
package com.lorvibex.presentation.dailybonus.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun DailyBonusFreeReadButton(
    modifier: Modifier = Modifier,
    onReadFreeClicked: () -> Unit,
) {
    // The background comes from the daily bonus semantic color. contentColor is Color.Unspecified
    // rather than a semantic text color. Zero content padding leaves the label and the caller's
    // modifier to decide the button's size.
    Button(
        onClick = onReadFreeClicked,
        modifier = modifier,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = SemanticColor.DailyBonus.itemCardReadFreeButton,
            contentColor = Color.Unspecified
        ),
        contentPadding = PaddingValues(0.dp, 0.dp)
    ) {
        Text(
            text = stringResource(R.string.dailybonus_free_read_button_label),
            style = LorviBexTypography.DailyBonus.itemCardButtonLabel
        )
    }
}
