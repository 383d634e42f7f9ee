/*
 * Shows book titles in a horizontally scrolling row of grid items, each 94dp wide, with
 * horizontalSpacing padding at both ends and 8dp gaps between items. Tapping an item passes its
 * BookTitle back through onItemClicked, and maxLine sets how many lines each title may use.
 */
package com.lorvibex.presentation.common.compose.section

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.component.GridItem
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import kotlinx.collections.immutable.ImmutableList

@Composable
fun GridItemCarousel(
    horizontalSpacing: Dp = 16.dp,
    maxLine: Int = 1,
    bookTitles: ImmutableList<BookTitle>,
    onItemClicked: (BookTitle) -> Unit,
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The edge padding is a list item of its own, so it scrolls with the content instead of
        // permanently insetting the row.
        item {
            Spacer(modifier = Modifier.width(horizontalSpacing))
        }
        itemsIndexed(bookTitles) { index, item ->
            GridItem(
                modifier = Modifier.width(94.dp),
                title = item.title,
                maxLines = maxLine,
                imageUrl = item.imageUrl,
                comicType = item.bookType,
                isWebtoon = item.isWebtoon,
                onItemClicked = { onItemClicked(item) },
            )
            // A gap follows every title except the last. With 3 titles, gaps follow indices 0 and
            // 1, so the trailing spacer is the only space after the last title.
            if (index < bookTitles.size - 1) {
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
        item {
            Spacer(modifier = Modifier.width(horizontalSpacing))
        }
    }
}
