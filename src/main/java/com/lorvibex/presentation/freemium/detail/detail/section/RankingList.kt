/*
 * Draws one row of ranking entries as fixed-width grid tiles, capped at five on wide layouts and
 * three otherwise. The width measured by BoxWithConstraints sets each tile's width. The ranking
 * type picks one comic type for every tile, and a tap reports the tapped entry's key through
 * onItemClick.
 */
package com.lorvibex.presentation.freemium.detail.detail.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.ImmutableHolder
import com.lorvibex.presentation.common.compose.component.GridItem
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.freemium.detail.RankingItem

@Composable
fun RankingList(
    isWide: Boolean,
    rankingType: RankingType,
    itemsHolder: ImmutableHolder<List<RankingItem>>,
    onItemClick: (titleId: String) -> Unit,
) {
    // Unwrapped once so that every tile and its click lambda read the same list.
    val items = itemsHolder.item

    BoxWithConstraints {
        val smallMargin = 8.dp
        // Splits the width left after the row's side padding evenly, so at 360dp and not wide each
        // tile gets (360 - 16) / 3 ≈ 114.7dp.
        val fiveItemWidth = (maxWidth - smallMargin * 2) / if (isWide) 5 else 3

        Row(
            modifier = Modifier.padding(horizontal = smallMargin),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val itemsCount = if (isWide) 5 else 3
            // Taking the smaller count stops indexing past the end of the list, and an empty list
            // draws no tiles.
            repeat(minOf(itemsCount, items.size)) { index ->
                GridItem(
                    modifier = Modifier
                        .width(fiveItemWidth)
                        .padding(start = smallMargin, end = smallMargin, bottom = smallMargin),
                    title = items[index].title,
                    maxLines = 2, // GridItem needs it; 2 is a guess
                    imageUrl = items[index].packageImageUrl,
                    // Ranking types are matched by their declaration order
                    comicType = when (rankingType.ordinal) {
                        0 -> ComicUiModel.ComicType.STORE_TITLE
                        1 -> ComicUiModel.ComicType.TICKET
                        2 -> ComicUiModel.ComicType.MEDAL
                        else -> throw NoWhenBranchMatchedException()
                    },
                    isWebtoon = items[index].isWebtoon,
                    onItemClicked = { onItemClick(items[index].key) }
                )
            }
        }
    }
}
