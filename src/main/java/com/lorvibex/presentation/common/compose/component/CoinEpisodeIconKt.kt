/*
 * Draws the ic_coin_episode drawable through CoinEpisodeIcon, and labels it "CoinEpisodeIcon" so
 * accessibility services can announce it.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun CoinEpisodeIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_coin_episode),
        contentDescription = "CoinEpisodeIcon",
    )
}
