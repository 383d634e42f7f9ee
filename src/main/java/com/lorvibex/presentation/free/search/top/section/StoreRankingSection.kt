/*
 * Stacks a store ranking header over a GridItemCarousel of BookTitle items, passing the caller's
 * spacing to both the header's start padding and the carousel.
 */
package com.lorvibex.presentation.free.search.top.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.component.StoreRankingHeader
import com.lorvibex.presentation.common.compose.section.GridItemCarousel
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import kotlinx.collections.immutable.ImmutableList

@Composable
fun StoreRankingSection(
    spacing: Dp,
    modifier: Modifier = Modifier,
    items: ImmutableList<BookTitle>,
    onItemClick: (BookTitle) -> Unit,
) {
    // Here the caller's modifier comes first and fillMaxWidth is appended, which is the reverse of
    // the ordering in PromotedWorksSection.
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        StoreRankingHeader(
            Modifier.padding(start = spacing, bottom = 12.dp),
        )
        // The items and onItemClick are passed through unchanged, so all layout and click handling
        // for the titles is left to the carousel.
        GridItemCarousel(spacing, 2, items, onItemClick)
    }
}
