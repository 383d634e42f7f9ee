/*
 * Holds one shared composable lambda that renders BookVolumeItem. It uses the first volume from
 * getEpisodesUiState(), ascending order, zero unauthorized episodes and a fresh list state.
 */
package com.lorvibex.presentation.freemium.detail.episode

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import com.lorvibex.presentation.freemium.detail.EpisodesOrder

internal class BookVolumeItemLambda {
    companion object {
        val INSTANCE = composableLambdaInstance(1869137025, false) @Composable {
            BookVolumeItem(
                volume = getEpisodesUiState().bookVolumes.first(),
                order = EpisodesOrder.ASC,
                unauthorizedEpisodeCount = 0,
                nestedScroll = rememberLazyListState(),
                fromGraphCastedProcess = false,
                createChange = remember<(Int) -> Unit> { {} },
            )
        }
    }
}
