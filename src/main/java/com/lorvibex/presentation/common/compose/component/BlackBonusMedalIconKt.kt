/*
 * Shows the black bonus medal drawable as an Image, passing the caller's modifier through and
 * labelling it BlackBonusMedalIcon for accessibility; the preview renders it with defaults.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.lorvibex.R

@Composable
fun BlackBonusMedalIcon(
    modifier: Modifier = Modifier,
) {
    val id = R.drawable.ic_bonus_medal_black
    Image(
        painter = painterResource(id),
        contentDescription = "BlackBonusMedalIcon",
        modifier = modifier,
    )
}

@Preview
@Composable
private fun BlackBonusMedalIconPreview() {
    BlackBonusMedalIcon()
}
