/*
 * Draws the ic_navigation_filled_speech_bubble drawable as a decorative Image, with size and
 * placement set by the caller's Modifier.
 */
package com.lorvibex.presentation.common.compose.component

import com.lorvibex.R
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun SpeechBubbleIcon(
    modifier: Modifier = Modifier,
) {
    // Image keeps the drawable's own colors, because it applies no content-color tint the way Icon
    // does.
    Image(
        painter = painterResource(R.drawable.ic_navigation_filled_speech_bubble),
        contentDescription = null,
        modifier = modifier,
    )
}
