/*
 * Lays out one book volume row in the bulk-purchase list, with a cover column on the left and that
 * volume's episodes stacked on the right. While this row is the list's first visible item, the
 * cover block moves down by the scroll offset, so it follows the visible part of the row until it
 * reaches the row's bottom. Episode order, the selection limit and clicks pass straight through to
 * each PurchasableEpisodeItem.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.section

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.Calligraphy
import com.lorvibex.presentation.freemium.detail.BookVolume
import com.lorvibex.presentation.freemium.detail.Episode
import com.lorvibex.presentation.freemium.detail.EpisodesOrder
import com.lorvibex.utils.ifTrue
import kotlin.math.min

@Composable
@OptIn(ExperimentalFoundationApi::class)
internal fun BookVolumeItem(
    itemWidthFraction: Dp,
    bookVolume: BookVolume,
    episodesOrder: EpisodesOrder,
    index: Int,
    count: Int,
    lazyListState: LazyListState,
    onEpisodeItemClicked: (Int, Episode.PurchaseType.Purchasable) -> Unit,
) {
    // IntrinsicSize.Max gives the row a definite height taken from its tallest child, normally the
    // episode column. That gives the cover column's fillMaxHeight a bounded height for the offset
    // below to be clamped against.
    Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max)) {
        Column(
            modifier = Modifier
                .width(92.dp)
                .fillMaxHeight()
                .padding(horizontal = 12.dp, vertical = 16.dp),
        ) {
            // index must be this row's position in the list that lazyListState tracks. Only that
            // one row gets the custom layout; every other row lays out normally.
            Column(
                modifier = Modifier
                    .ifTrue(index == lazyListState.firstVisibleItemIndex) {
                        // Keeps the cover visible while the first visible volume scrolls up
                        Modifier.layout { measurable, constraints ->
                            val placeable = measurable.measure(constraints)
                            val x = (constraints.maxWidth - placeable.width) / 2
                            // Shifts the block down by the scroll offset but never past the
                            // bottom. With 500px available, a 130px block and a 200px offset, y is
                            // 200; at a 450px offset it stops at 370. Reading the offset inside
                            // layout makes scrolling re-run only layout.
                            val y = min(
                                constraints.maxHeight - placeable.height,
                                lazyListState.firstVisibleItemScrollOffset,
                            )
                            // The reported height stays the block's own height, so shifting it by
                            // y moves it visually without growing the column.
                            layout(constraints.maxWidth, placeable.height) {
                                placeable.placeRelative(x, y)
                            }
                        }
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Calligraphy(
                    modifier = Modifier.size(68.dp, 97.dp),
                    imageUrl = bookVolume.imageUrl,
                    null,
                )
                Spacer(
                    modifier = Modifier.height(4.dp),
                )
                Text(
                    text = stringResource(R.string.bulk_purchase_book_volume_no, bookVolume.volume),
                    color = colorResource(id = R.color.black),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            // Any order other than ASC lists the volume's episodes last to first.
            val episodes = if (episodesOrder == EpisodesOrder.ASC) {
                bookVolume.episodes
            } else {
                bookVolume.episodes.reversed()
            }
            // Keying by episode number keeps each episode item's remembered state attached to that
            // episode when the order flips.
            episodes.forEach { episode ->
                key(episode.episodeNumber) {
                    // itemWidthFraction is used as each episode row's height, and count as its
                    // selectable limit.
                    PurchasableEpisodeItem(
                        height = itemWidthFraction,
                        episode = episode,
                        selectableLimit = count,
                        onSelectChanged = onEpisodeItemClicked,
                    )
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewBookVolumeItem() {
    LorviBexTheme {
        // Index 0 with a fresh list state makes the custom cover layout active at zero offset. The
        // episode list is empty, so only the cover column draws.
        BookVolumeItem(
            itemWidthFraction = 80.dp,
            bookVolume = BookVolume(volume = 1, imageUrl = "", episodes = emptyList()),
            episodesOrder = EpisodesOrder.ASC,
            index = 0,
            count = 0,
            lazyListState = rememberLazyListState(),
            onEpisodeItemClicked = { _, _ -> },
        )
    }
}
