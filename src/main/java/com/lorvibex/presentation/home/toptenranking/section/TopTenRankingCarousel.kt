/*
 * Shows a ranked list of book titles as a horizontally scrolling row, turning each BookTitle into
 * a fixed-width RankingItem and passing the tapped entry back through onItemClicked. Spacing comes
 * from Spacer items rather than a row arrangement: a horizontalSpacing pad at each end and 8dp
 * gaps between entries.
 */
package com.lorvibex.presentation.home.toptenranking.section

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Renders two sample entries with maxLine of 2 so the spacing can be checked in the IDE.
 */
@Preview
@Composable
private fun RankingPreview() {
    TopTenRankingCarousel(
        maxLine = 2,
        bookTitles = listOf(
            BookTitle(
                title = "作品名1",
                position = 1,
            ),
            BookTitle(
                title = "作品名2",
                position = 2,
            ),
        ).toImmutableList(),
        onItemClicked = { },
    )
}

@Composable
fun TopTenRankingCarousel(
    horizontalSpacing: Dp = 16.dp,
    modifier: Modifier = Modifier,
    maxLine: Int,
    bookTitles: ImmutableList<BookTitle>,
    onItemClicked: (BookTitle) -> Unit,
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Leading padding before the first item
        item {
            Spacer(
                modifier = Modifier.width(horizontalSpacing),
            )
        }
        // Each entry is fixed at 94dp, so with the default 16dp edge padding two entries span 16 +
        // 94 + 8 + 94 + 16 = 228dp.
        itemsIndexed(bookTitles) { index, item ->
            RankingItem(
                modifier = Modifier.width(94.dp),
                title = item.title,
                maxLine = maxLine,
                imageUrl = item.imageUrl,
                bookType = item.bookType,
                isWebtoon = item.isWebtoon,
                position = item.position,
                isNew = item.isNew,
                isUpdated = item.isUpdated,
                onClick = { onItemClicked(item) },
            )
            // The gap is part of the same lazy item as its entry and scrolls with it. Skipping it
            // on the last index leaves only the trailing pad at the end, and an empty list yields
            // just the two edge spacers.
            if (index < bookTitles.size - 1) {
                Spacer(
                    modifier = Modifier.width(8.dp),
                )
            }
        }
        // Trailing padding after the last item
        item {
            Spacer(
                modifier = Modifier.width(horizontalSpacing),
            )
        }
    }
}
