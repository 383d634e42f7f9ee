/*
 * Draws one fixed banner drawable as a tappable image; the caller's modifier is extended with
 * clickable, so a tap anywhere on the image calls onClicked.
 */
package com.lorvibex.presentation.free.search.top.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

/**
 * 異世界 バナー画像
 */
@Composable
fun DifferentWorld(
    modifier: Modifier = Modifier,
    onClicked: () -> Unit,
) {
    val painter = painterResource(id = R.drawable.banner_different_world)
    // A null contentDescription marks the banner as decorative, so accessibility services do not
    // read it aloud.
    Image(
        painter = painter,
        modifier = modifier.clickable(onClick = onClicked),
        contentDescription = null,
    )
}
