/*
 * Draws the free-episode drawable at its intrinsic size with a null contentDescription, so
 * accessibility services treat it as decorative.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun FreeEpisodeIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_compose_free_episode), contentDescription = null
    )
}
