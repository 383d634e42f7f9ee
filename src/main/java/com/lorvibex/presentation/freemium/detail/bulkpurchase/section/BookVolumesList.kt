/*
 * Renders the bulk-purchase list of book volumes as one lazy column, with one BookVolumeItem per
 * volume, sharing the caller's LazyListState and selected-episode count with every item. Episode
 * clicks from an item are passed up with that volume's volume number added in front, so the caller
 * receives volume, episode index and purchase type together.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.section

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.lorvibex.presentation.freemium.detail.BookVolume
import com.lorvibex.presentation.freemium.detail.Episode
import com.lorvibex.presentation.freemium.detail.EpisodesOrder

/**
 * Each item's index is its position in the displayed order, not in bookVolumes: with three volumes
 * and a non-ascending order, the last entry of bookVolumes gets index 0.
 */
@Composable
fun BookVolumesList(
    purchaseItemHeight: Dp,
    modifier: Modifier = Modifier,
    bookVolumes: List<BookVolume>,
    episodesOrder: EpisodesOrder,
    selectedEpisodesCount: Int,
    lazyListState: LazyListState,
    onEpisodeItemClicked: (Int, Int, Episode.PurchaseType.Purchasable) -> Unit,
) {
    // The caller's modifier is kept and fillMaxWidth is chained after it, so the column spans the
    // available width.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        state = lazyListState,
        content = {
            // Volumes are shown in reverse unless the order is ascending
            val preparedVolumes = if (episodesOrder != EpisodesOrder.ASC) bookVolumes.reversed() else bookVolumes
            itemsIndexed(preparedVolumes) { index, volume ->
                BookVolumeItem(
                    itemWidthFraction = purchaseItemHeight,
                    index = index,
                    bookVolume = volume,
                    episodesOrder = episodesOrder,
                    count = selectedEpisodesCount,
                    lazyListState = lazyListState,
                    onEpisodeItemClicked = { episodeIndex, purchaseType ->
                        onEpisodeItemClicked(volume.volume, episodeIndex, purchaseType)
                    },
                )
            }
        },
    )
}
