package com.lorvibex.presentation.freemium.detail.episode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.freemium.common.PromotionPointBackEvent
import com.lorvibex.presentation.freemium.detail.EpisodesOrder
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailEpisodesUiState
import com.lorvibex.presentation.freemium.detail.bulkpurchase.section.EpisodesHeader
import com.lorvibex.presentation.freemium.detail.episode.section.EpisodeItem

/**
 * The "all episodes" sub screen of the comic detail: the episode count with the order buttons,
 * then every volume's episodes in the chosen order. A tap hands the episode number to
 * onEpisodeItemClicked. (written from its caller in detail/detail; layout is a guess.)
 */
@Composable
fun FreemiumComicDetailEpisodesScreen(
    uiState: FreemiumComicDetailEpisodesUiState,
    promotionPointBackEvent: PromotionPointBackEvent? = null,
    availablePromotionPointBackEvents: Boolean = false,
    availableCoin: Boolean = false,
    onEpisodeItemClicked: (episodeNumber: Int) -> Unit,
) {
    val listState = rememberLazyListState()
    var episodesOrder by rememberSaveable { mutableStateOf(EpisodesOrder.ASC) }
    // a new order starts the list from its top
    LaunchedEffect(episodesOrder) {
        listState.scrollToItem(0)
    }
    val bookVolumes = when (episodesOrder) {
        EpisodesOrder.ASC -> uiState.bookVolumes
        EpisodesOrder.DESC -> uiState.bookVolumes.reversed().map { it.copy(episodes = it.episodes.reversed()) }
    }
    val firstEpisodeNumber = bookVolumes.firstOrNull()?.episodes?.firstOrNull()?.episodeNumber
    Column(modifier = Modifier.fillMaxSize()) {
        EpisodesHeader(
            totalEpisodeCount = uiState.totalEpisodesCount,
            episodesOrderState = episodesOrder,
            onEpisodesOrderChanged = { episodesOrder = it },
        )
        LazyColumn(state = listState) {
            bookVolumes.forEach { volume ->
                item(key = "volume_${volume.volume}") {
                    Text(
                        text = stringResource(id = R.string.freemium_episodes_volumes, volume.volume),
                        modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 4.dp),
                        color = colorResource(id = R.color.primary_text),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                items(items = volume.episodes, key = { it.episodeNumber }) { episode ->
                    EpisodeItem(
                        episode = episode,
                        // the point-back rate shows only while coins can take part in the event
                        hasTopMedal = availableCoin && availablePromotionPointBackEvents,
                        event = promotionPointBackEvent,
                        hasRead = episode.hasRead,
                        isFirst = episode.episodeNumber == firstEpisodeNumber,
                        onClicked = onEpisodeItemClicked,
                    )
                }
            }
        }
    }
}
