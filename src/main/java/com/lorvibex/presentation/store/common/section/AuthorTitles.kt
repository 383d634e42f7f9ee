/*
 * Lays out a full-width vertical section of book titles: a header, a fixed 12.dp gap, then a grid
 * carousel of the given titles. Item clicks are forwarded to the caller's callback. A preview
 * renders the section with sample titles.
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
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import com.lorvibex.presentation.store.common.component.AuthorTitlesHeader
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun AuthorTitles(
    modifier: Modifier = Modifier,
    items: ImmutableList<BookTitle>,
    onItemClick: (BookTitle) -> Unit,
) {
    // The caller's modifier is applied first, then the full-width fill and 8.dp of vertical
    // padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
    ) {
        AuthorTitlesHeader()
        Spacer(modifier = Modifier.height(12.dp))
        // The list and callback are passed through unchanged. With an empty list, the header and
        // spacer are still drawn.
        StoreGridItemCarousel(
            bookTitles = items,
            onItemClicked = onItemClick,
        )
    }
}

@Preview
@Composable
fun AuthorTitlesPreview() {
    // Short and long titles alternate, with a click handler that does nothing. toImmutableList
    // turns the sample list into the ImmutableList the parameter requires.
    AuthorTitles(
        items = listOf(
            BookTitle(title = "作品1"),
            BookTitle(title = "長い作品タイトル1"),
            BookTitle(title = "作品2"),
            BookTitle(title = "長い作品タイトル2"),
        ).toImmutableList(),
        onItemClick = {},
    )
}
