/*
 * Draws the play drawable through the app's shared Icon component, leaving size and placement to
 * the caller's modifier.
 */
package com.lorvibex.presentation.shortvideo.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.Icon

@Composable
fun ShortVideoPlayIcon(
    modifier: Modifier = Modifier,
) {
    Icon(
        modifier,
        painterResource(id = R.drawable.scroll_play),
    )
}
