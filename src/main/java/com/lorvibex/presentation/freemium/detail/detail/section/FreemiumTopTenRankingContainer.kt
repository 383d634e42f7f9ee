/*
 * Lays out a full-width column with the top-ten ranking header above a carousel of book titles.
 * The title list and click callback pass unchanged to the carousel, which is limited to one line
 * per item.
 */
package com.lorvibex.presentation.freemium.detail.detail.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import com.lorvibex.presentation.home.toptenranking.TopTenRankingHeader
import com.lorvibex.presentation.home.toptenranking.section.TopTenRankingCarousel
import kotlinx.collections.immutable.ImmutableList

@Composable
fun FreemiumTopTenRankingContainer(
    modifier: Modifier = Modifier,
    bookTitles: ImmutableList<BookTitle>,
    onItemClicked: (BookTitle) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The header gets a fresh Modifier, not the incoming one, so the caller's modifier shapes
        // only the outer Column. The header has a 16dp start inset and a 12dp gap below it, ahead
        // of the carousel.
        TopTenRankingHeader(
            modifier = Modifier
                .padding(start = 16.dp, end = 0.dp, top = 0.dp, bottom = 12.dp)
        )
        TopTenRankingCarousel(
            maxLine = 1,
            bookTitles = bookTitles,
            onItemClicked = onItemClicked
        )
    }
}
