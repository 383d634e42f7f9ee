/*
 * Lays out book titles as a horizontally scrolling row of StoreGridItem cards. Separate spacer
 * items add 16dp padding at both ends, and 8dp gaps separate the cards. Tapping a card reports its
 * BookTitle.
 */
package com.lorvibex.presentation.store.common.section

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import kotlinx.collections.immutable.ImmutableList

@Composable
fun StoreGridItemCarousel(
    modifier: Modifier = Modifier,
    bookTitles: ImmutableList<BookTitle>,
    textOverflowType: TextOverflowType = TextOverflowType.ELLIPSIS,
    onItemClicked: (BookTitle) -> Unit,
) {
    // With an empty list, the row still holds the two 16dp edge spacers.
    LazyRow(modifier = modifier.fillMaxWidth()) {
        item {
            Spacer(modifier = Modifier.width(16.dp))
        }
        items(
            count = bookTitles.count(),
        ) { index ->
            val item = bookTitles[index]
            Row {
                StoreGridItem(
                    title = item.title,
                    imageUrl = item.imageUrl,
                    isFree = item.isFree,
                    textOverFlowType = textOverflowType,
                    onItemClicked = { onItemClicked(item) },
                )
                // The gap belongs to each card's own Row and is skipped at the last index. With 3
                // titles, only indices 0 and 1 get an 8dp gap, so the end padding stays exactly
                // 16dp.
                if (index < bookTitles.count() - 1) {
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
        item {
            Spacer(modifier = Modifier.width(16.dp))
        }
    }
}
