/*
 * Draws a horizontally scrolling row of book covers with each title underneath, and reports a tap
 * by passing that book's key to the caller's callback. The row fills the available width, puts 8dp
 * between items, and LazyRow composes the items lazily as they scroll into view.
 */
package com.lorvibex.presentation.store.common.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.Calligraphy
import com.lorvibex.presentation.freemium.detail.store.component.StoreBookTitle
import com.lorvibex.presentation.store.common.BookModel
import kotlinx.collections.immutable.ImmutableList

/**
 * コンテンツカルーセル
 */
@Composable
fun StoreContentCarousel(
    modifier: Modifier = Modifier,
    books: ImmutableList<BookModel>,
    onBookClicked: ((String) -> Unit)?,
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each book gets a fixed 84dp wide column. An empty list gives an empty row with no
        // placeholder.
        items(books) { book ->
            Column(
                modifier = Modifier.width(84.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The cover fills the 84dp column, and the aspect ratio sets its height: 84 /
                // 0.707483 gives about 118.7dp. Only the cover is clickable, not the title. When
                // onBookClicked is null, the clickable modifier is still applied, but a tap
                // invokes nothing.
                Calligraphy(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(0.707483f)
                        .clickable { onBookClicked?.invoke(book.key) },
                    imageUrl = book.imageUrl,
                    null,
                )
                // second argument is a resource id
                StoreBookTitle(
                    book.name,
                    R.layout.store_home_feature_item_title_text_view,
                )
            }
        }
    }
}
