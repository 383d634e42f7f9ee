/*
 * Lays out a full-width column with the recently browsed titles header above a carousel of the
 * given book titles.
 */
package com.lorvibex.presentation.common.compose.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.component.RecentBrowsedTitlesHeader
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import kotlinx.collections.immutable.ImmutableList

@Composable
fun RecentBrowsedTitles(
    modifier: Modifier = Modifier,
    bookTitles: ImmutableList<BookTitle>,
    onItemClicked: (BookTitle) -> Unit,
) {
    // fillMaxWidth is appended to the caller's modifier, so the column spans the whole width it is
    // given.
    Column(modifier = modifier.fillMaxWidth()) {
        RecentBrowsedTitlesHeader()
        // A fixed 12dp gap separates the header from the carousel. Item clicks go straight to
        // onItemClicked with the tapped BookTitle.
        Spacer(modifier = Modifier.height(12.dp))
        GridItemCarousel(
            bookTitles = bookTitles,
            onItemClicked = onItemClicked,
        )
    }
}
