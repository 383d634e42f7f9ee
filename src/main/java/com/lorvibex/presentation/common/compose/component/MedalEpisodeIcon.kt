/*
 * Draws the medal-episode drawable at its intrinsic size with no content description, built the
 * same way as FreeEpisodeIcon.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun MedalEpisodeIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_compose_medal_episode), contentDescription = null
    )
}
