/*
 * Draws a pill-shaped daily bonus button: a Row with a gradient fill, shadow and border that holds
 * a label and a count badge. The label text is picked from enabled, the badge shows count, and
 * each tap goes to onClick.
 */
package com.lorvibex.presentation.dailybonus.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun DailyBonusWatchCmButton(
    enabled: Boolean,
    count: Int,
    onClick: () -> Unit,
) {
    // One shape is shared by the shadow, background and border, so all three follow the same 20dp
    // corners.
    val buttonShape = RoundedCornerShape(size = 20.dp)
    val gradientBrush = Brush.horizontalGradient(
        colors = listOf(
            SemanticColor.DailyBonus.buttonGradientStart,
            SemanticColor.DailyBonus.buttonGradientEnd
        )
    )

    // Order matters here: the border is drawn over the background, clickable comes before padding
    // so the padded area is part of the touch target, and padding comes last so the content is
    // inset inside the border.
    val buttonModifier = Modifier
        .shadow(
            elevation = 4.dp,
            shape = buttonShape
        )
        .background(
            brush = gradientBrush,
            shape = buttonShape,
            alpha = 1.0f
        )
        .border(
            width = 2.dp,
            color = SemanticColor.DailyBonus.buttonBorder,
            shape = buttonShape
        )
        .clickable(onClick = onClick)
        .padding(
            horizontal = 68.dp,
            vertical = 8.dp
        )

    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = buttonModifier
    ) {
        // enabled only chooses which label string is shown; the clickable modifier stays attached
        // in both cases.
        Text(
            text = stringResource(id = if (enabled) R.string.daily_bonus_button_label_click else R.string.daily_bonus_button_label),
            color = SemanticColor.DailyBonus.buttonText,
            style = LorviBexTypography.DailyBonus.buttonLabel
        )
        Spacer(modifier = Modifier.width(4.dp))
        // count is passed as a format argument, so the badge string resource needs a matching
        // placeholder.
        Text(
            stringResource(id = R.string.daily_bonus_button_badge, count),
            modifier = Modifier
                .background(
                    color = SemanticColor.DailyBonus.buttonBadge,
                    shape = RoundedCornerShape(size = 12.dp)
                )
                .padding(horizontal = 8.dp),
            color = SemanticColor.textWhite,
            style = LorviBexTypography.DailyBonus.buttonBadge
        )
    }
}
