package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

/**
 * Takes no modifier, so every use gets the same 12dp horizontal padding around a thin 0.5dp border
 * with 4dp corners.
 */
@Composable
fun LoginBonusButton(
    onClick: () -> Unit,
) {
    // Padding comes before the border, so the outline is drawn 12dp in from each side edge rather
    // than at the outer bounds.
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
