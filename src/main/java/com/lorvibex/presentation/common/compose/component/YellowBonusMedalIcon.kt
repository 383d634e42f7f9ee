/*
 * Shows the yellow bonus medal drawable as a plain Image sized by the caller's modifier, and adds
 * a preview that renders it with default settings.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.lorvibex.R

@Composable
fun YellowBonusMedalIcon(
    modifier: Modifier = Modifier,
) {
    Image(
        modifier = modifier,
        painter = painterResource(id = R.drawable.common_img_bonus_medal_yellow_xxhdpi),
        contentDescription = "YellowBonusMedalIcon",
    )
}

/**
 * Private, so it stays out of the file's public API.
 */
@Composable
@Preview
private fun YellowBonusMedalIconPreview() {
    YellowBonusMedalIcon()
}
