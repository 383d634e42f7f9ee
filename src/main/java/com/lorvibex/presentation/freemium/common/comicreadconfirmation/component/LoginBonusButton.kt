/*
 * Draws the login bonus button for the comic read confirmation dialog in two overloads, both
 * handing layout to ComicReadConfirmationDialogButton. The internal overload takes a modifier and
 * shows SpMedalIcon, a 2dp gap and a 14sp theme_main label from a string resource. The public
 * overload takes only onClick, so callers cannot pass a modifier. It always applies its own
 * padding and border and labels the button with a hardcoded literal.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.SpMedalIcon
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.tooling.preview.Preview

@Composable
internal fun LoginBonusButton(modifier: Modifier = Modifier) {
    ComicReadConfirmationDialogButton(modifier = modifier) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SpMedalIcon()

            Spacer(modifier = Modifier.width(2.dp))

            // No fontWeight is set, so the weight comes from the surrounding text style rather
            // than FontWeight.Bold.
            Text(
                text = stringResource(R.string.freemium_free_card_doushiyouka),
                color = colorResource(R.color.theme_main),
                fontSize = 14.sp,
            )
        }
    }
}

@Composable
fun LoginBonusButton(
    onClick: () -> Unit,
) {
    // Padding comes before border, so the 0.5dp border on 4dp corners is inset 12dp from each side
    // of the slot rather than spanning its full width.
    ComicReadConfirmationDialogButton(
        Modifier
            .padding(horizontal = 12.dp)
            .border(
                BorderStroke(0.5.dp, colorResource(R.color.login_bonus_button_border)),
                RoundedCornerShape(4.dp),
            ),
        colorResource(R.color.login_bonus_button_background),
        {
            Text(
                text = "無料",
                fontSize = 12.sp,
            )
        },
        onClick = { onClick() },
    )
}

@Preview
@Composable
private fun LoginBonusButtonPreview() {
    LoginBonusButton(
        onClick = {},
    )
}
