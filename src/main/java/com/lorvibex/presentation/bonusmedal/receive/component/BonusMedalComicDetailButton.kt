/*
 * Draws a small gray rounded button whose label comes from a string resource and hands each tap to
 * the caller's onClick, with a preview that renders it alone.
 */
package com.lorvibex.presentation.bonusmedal.receive.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.RoundedCornerButton

@Composable
internal fun BonusMedalComicDetailButton(
    onClick: () -> Unit,
) {
    // The size is fixed at 90 by 30 dp, so the button does not grow with a longer label, and both
    // colors are read from resources when it composes.
    RoundedCornerButton(
        modifier = Modifier.size(
            width = 90.dp,
            height = 30.dp,
        ),
        buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.bars_tex_bg_gray02),
            contentColor = colorResource(R.color.bars_tex_font_gray)
        ),
        text = stringResource(R.string.bars_bonus_medal_comic_datail),
        onClick = onClick,
    )
}

@Preview
@Composable
private fun BonusMedalComicDetailButtonPreview() {
    // An empty lambda is enough here because the preview only renders the button and never needs
    // to react to a tap.
    BonusMedalComicDetailButton(
        onClick = {},
    )
}
