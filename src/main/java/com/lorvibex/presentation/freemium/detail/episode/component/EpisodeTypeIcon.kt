/*
 * Chooses the badge icon for an episode from its EpisodeType. It draws one of four icon
 * composables, or nothing at all.
 */
package com.lorvibex.presentation.freemium.detail.episode.component

import com.lorvibex.presentation.common.compose.component.CoinEpisodeIcon
import com.lorvibex.presentation.common.compose.component.FreeEpisodeIcon
import com.lorvibex.presentation.common.compose.component.MedalEpisodeIcon
import com.lorvibex.presentation.common.compose.component.TicketEpisodeIcon
import com.lorvibex.presentation.freemium.detail.EpisodeType
import androidx.compose.runtime.Composable

@Composable
fun EpisodeTypeIcon(episodeType: EpisodeType) {
    // Each branch draws at most one icon.
    when (episodeType) {
        EpisodeType.FREE -> FreeEpisodeIcon()
        EpisodeType.COIN -> CoinEpisodeIcon()
        EpisodeType.FREE_MEDAL -> MedalEpisodeIcon()
        EpisodeType.TICKET -> TicketEpisodeIcon()
        // NONE draws nothing, so the caller's layout gets neither an icon nor any space held for
        // one.
        EpisodeType.NONE -> { /* noop */ }
    }
}
