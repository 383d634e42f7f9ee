/*
 * Renders a titled, horizontally scrolling row of trending search titles. A section header sits
 * above a LazyRow whose items are built in order: a leading spacer, one fixed-width GridItem per
 * title with gaps between neighbours, then a trailing spacer. Both spacers are horizontalSpacing
 * wide, and they match the header's start inset. A tap reports the tapped TrendingSearchTitle to
 * the caller.
 */
package com.lorvibex.presentation.free.search.top.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.GridItem
import com.lorvibex.presentation.common.compose.component.SectionHeader
import com.lorvibex.presentation.free.search.top.TrendingSearchTitle

import kotlinx.collections.immutable.ImmutableList

@Composable
fun TrendSearchTitleSection(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp,
    items: ImmutableList<TrendingSearchTitle>,
    onItemClicked: (TrendingSearchTitle) -> Unit,
) {
    // Every entry has the same 94 dp width, whatever the length of its title, and each title is
    // capped at two lines below.
    val entryWidth = 94.dp
    val gapWidth = 8.dp
    Column(
        modifier = modifier,
    ) {
        SectionHeader(
            modifier = Modifier.padding(
                start = horizontalSpacing,
                bottom = 12.dp,
            ),
            title = stringResource(id = R.string.search_header_trend_comic),
            null,
        )
        // The edge insets are list items, not content padding, so they scroll away together with
        // the entries.
        LazyRow() {
            item {
                Spacer(
                    modifier = Modifier.width(
                        width = horizontalSpacing,
                    ),
                )
            }

            // Example: with 3 titles, the row's content is 2 × horizontalSpacing + 3 × 94 + 2 × 8
            // dp, which is 2 × horizontalSpacing + 298 dp.
            itemsIndexed(
                items = items,
            ) { index, item ->
                GridItem(
                    modifier = Modifier.width(
                        width = entryWidth,
                    ),
                    title = item.title,
                    maxLines = 2,
                    imageUrl = item.imageUrl,
                    comicType = item.comicType,
                    isWebtoon = item.isWebtoon,
                    onItemClicked = { onItemClicked(item) },
                )
                // no gap after the last entry
                if (index != items.lastIndex) {
                    Spacer(
                        modifier = Modifier.width(
                            width = gapWidth,
                        ),
                    )
                }
            }
            // The trailing spacer mirrors the leading one, so the last entry can scroll to the
            // same inset from the right edge.
            item {
                Spacer(
                    modifier = Modifier.width(
                        width = horizontalSpacing,
                    ),
                )
            }
        }
    }
}

@Preview
@Composable
fun TrendSearchTitleSectionPreview() {
    LorviBexTheme {
    }
}
