/*
 * Renders a full-width section with a header above a carousel of book titles. The click callback
 * goes straight through to the carousel, so the caller learns which title was tapped without this
 * function keeping any state. The preview function builds a four-item list so the section can be
 * shown in the design tool.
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
import com.lorvibex.presentation.common.compose.component.RecentBrowsedTitlesHeader
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The caller's modifier comes first, and full width plus 8dp vertical padding are chained after
 * it, so anything the caller sets wraps these defaults.
 */
@Composable
fun StoreRecentBrowsedTitles(
    modifier: Modifier = Modifier,
    bookTitles: ImmutableList<BookTitle>,
    onItemClicked: (BookTitle) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
    ) {
        RecentBrowsedTitlesHeader()
        Spacer(modifier = Modifier.height(12.dp))
        // The carousel gets the list and callback unchanged, and each BookTitle is handed back to
        // onItemClicked as it is.
        StoreGridItemCarousel(
            bookTitles = bookTitles,
            onItemClicked = onItemClicked,
        )
    }
}

@Preview
@Composable
fun StoreRecentBrowsedTitlesPreview() {
    // toImmutableList is needed because the section takes an ImmutableList, not a plain List.
    val bookTitles = listOf(
        BookTitle(title = "\u4f5c\u54c11"),
        BookTitle(title = "\u9577\u3044\u4f5c\u54c1\u30bf\u30a4\u30c8\u30eb1"),
        BookTitle(title = "\u4f5c\u54c12"),
        BookTitle(title = "\u9577\u3044\u4f5c\u54c1\u30bf\u30a4\u30c8\u30eb2"),
    ).toImmutableList()
    StoreRecentBrowsedTitles(
        bookTitles = bookTitles,
        onItemClicked = {},
    )
}
