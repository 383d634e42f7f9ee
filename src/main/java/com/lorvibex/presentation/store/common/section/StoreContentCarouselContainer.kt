/*
 * Builds a store section that stacks a tappable header above a book carousel, inside a full-width
 * column padded 8dp left and right and 16dp top and bottom. The title and header callback go
 * unchanged to StoreFeatureHeader, and the books and book callback go unchanged to
 * StoreContentCarousel, so a null callback is passed on as null.
 */
package com.lorvibex.presentation.store.common.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.store.common.BookModel
import kotlinx.collections.immutable.ImmutableList

@Composable
fun StoreContentCarouselContainer(
    title: String,
    books: ImmutableList<BookModel>,
    onBookClicked: ((String) -> Unit)?,
    onHeaderClicked: (() -> Unit)?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        StoreFeatureHeader(
            title = title,
            onClick = onHeaderClicked,
        )
        // Fixed 16dp gap between the header and the carousel, the same size as the column's
        // vertical padding.
        Spacer(modifier = Modifier.height(16.dp))
        StoreContentCarousel(books = books, onBookClicked = onBookClicked)
    }
}

@Preview
@Composable
private fun StoreContentCarouselContainerPreview() {
    LorviBexTheme {
    }
}
