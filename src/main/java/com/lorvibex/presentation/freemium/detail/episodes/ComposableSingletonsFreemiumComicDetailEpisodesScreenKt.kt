/*
 * Holds fixed composable lambdas as object properties, so each use site gets the same lambda
 * instance. Two of them are bold 11sp labels for the ascending and descending sort order, read
 * from string resources. The other two are previews: an episode list for the first volume of
 * sampleUiState in ascending order, and an episodes header with empty click handlers.
 */
package com.lorvibex.presentation.freemium.detail.episodes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorvibex.R

object ComposableSingletonsFreemiumComicDetailEpisodesScreenKt {

    val episodeListPreviewLambda: @Composable () -> Unit = {
        EpisodeList(
            sampleUiState.bookVolumes.first(),
            EpisodesOrder.ASC,
            0,
            rememberLazyListState(),
        ) { }
    }

    val ascOrderTextLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.freemium_detail_episodes_order_by_asc),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    val descOrderTextLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.freemium_detail_episodes_order_by_desc),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    val episodesScreenPreviewLambda: @Composable () -> Unit = {
        episodesHeader(
            episodeCount = 22 + 1,
            episodesOrder = EpisodesOrder.ASC,
            onClickOrder = { },
        )
    }
}
