/*
 * Lays out a titled book carousel as a column: a header showing the title and wired to the
 * show-all callback, a 16dp gap, then the carousel of books. Both callbacks may be null and are
 * passed on unchanged, so the header and carousel decide what a missing callback means.
 */
package com.lorvibex.presentation.store.common.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.store.common.BookModel
import kotlinx.collections.immutable.ImmutableList

/**
 * No modifier parameter is taken, so every instance always fills the width and uses 8dp horizontal
 * and 16dp vertical padding.
 */
@Composable
fun StoreTitleCarouselContainer(
    title: String,
    books: ImmutableList<BookModel>,
    onBookClicked: ((Int) -> Unit)?,
    onShowAllClicked: (() -> Unit)?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 16.dp),
    ) {
        StoreFeatureHeader(
            title = title,
            onClick = onShowAllClicked,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The Int sent to onBookClicked comes from the carousel; this function only passes the
        // callback along.
        StoreTitleCarousel(
            books = books,
            onBookClicked = onBookClicked,
        )
    }
}

@Preview
@Composable
private fun StoreTitleCarouselContainerPreview() {
    LorviBexTheme {

    }
}
