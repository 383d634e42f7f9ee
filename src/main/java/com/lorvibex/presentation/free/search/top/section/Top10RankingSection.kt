/*
 * Renders the top-ten ranking block as a full-width column, with a header stacked above a carousel
 * of book titles. One spacing value sets both the header's start inset and the carousel's
 * horizontal spacing, so their left edges line up. A tap hands the tapped BookTitle straight to
 * the caller's callback.
 */
package com.lorvibex.presentation.free.search.top.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import com.lorvibex.presentation.home.toptenranking.TopTenRankingHeader
import com.lorvibex.presentation.home.toptenranking.section.TopTenRankingCarousel

import kotlinx.collections.immutable.ImmutableList

@Composable
fun Top10RankingSection(
    spacing: Dp,
    modifier: Modifier = Modifier,
    bookTitles: ImmutableList<BookTitle>,
    onItemClicked: (BookTitle) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The 12 dp bottom padding is the only gap between the header and the carousel.
        TopTenRankingHeader(
            modifier = Modifier.padding(
                start = spacing,
                bottom = 12.dp,
            ),
        )

        TopTenRankingCarousel(
            horizontalSpacing = spacing,
            maxLine = 2,
            bookTitles = bookTitles,
            onItemClicked = onItemClicked,
        )
    }
}
