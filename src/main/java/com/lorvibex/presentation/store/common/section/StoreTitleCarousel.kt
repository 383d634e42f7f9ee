/*
 * Shows a horizontally scrolling row of book cards, each a fixed-width column with a cover above
 * the book's name. StoreTitleCarousel sets up the LazyRow and passes the list and the click
 * callback to bindStoreBooks, which adds one item per BookModel. A click on a cover sends the
 * book's titleId to the caller when both are present.
 */
package com.lorvibex.presentation.store.common.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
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

@Composable
fun StoreTitleCarousel(
    modifier: Modifier = Modifier,
    books: ImmutableList<BookModel>,
    onBookClicked: ((Int) -> Unit)? = null,
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        bindStoreBooks(books, onBookClicked)
    }
}

/**
 * This is an extension on the row's scope so it can add lazy items directly, and it keeps no state
 * of its own.
 */
private fun LazyListScope.bindStoreBooks(
    books: ImmutableList<BookModel>,
    onBookClicked: ((Int) -> Unit)?,
) {
    items(books) { book ->
        Column(
            modifier = Modifier.width(84.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Calligraphy(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.707483f)
                    .clickable {
                        // Nothing happens when titleId is null or no callback was given.
                        book.titleId?.let { onBookClicked?.invoke(it) }
                    },
                imageUrl = book.imageUrl,
                null,
            )
            StoreBookTitle(book.name, R.layout.store_home_feature_item_title_text_view)
        }
    }
}
