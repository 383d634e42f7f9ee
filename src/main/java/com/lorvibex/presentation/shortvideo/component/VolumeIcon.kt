package com.lorvibex.presentation.shortvideo.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.Icon

/**
 * Shown while the video is muted.
 */
@Composable
fun VolumeOffIcon(
    modifier: Modifier = Modifier,
) {
    Icon(
        modifier,
        painterResource(id = R.drawable.ic_volume_off),
    )
}

/**
 * Shown while the video plays with sound.
 */
@Composable
fun VolumeOnIcon(
    modifier: Modifier = Modifier,
) {
    Icon(
        modifier,
        painterResource(id = R.drawable.ic_volume_on),
    )
}
