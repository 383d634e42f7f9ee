/*
 * Lays out a recommendation section as a coloured column: a fixed header, a 16 dp gap, then a
 * carousel of book titles. A tap on a carousel item is forwarded to onItemClick with that
 * BookTitle.
 */
package com.lorvibex.presentation.store.detail.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import com.lorvibex.presentation.store.common.section.StoreContentDetailRecommendationHeader
import com.lorvibex.presentation.store.common.section.StoreGridItemCarousel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun StoreContentDetailRecommend(
    modifier: Modifier = Modifier,
    items: ImmutableList<BookTitle>,
    onItemClick: (BookTitle) -> Unit,
) {
    // background comes before padding in the chain, so the 8 dp bottom padding is painted with the
    // section colour too; swapping them would leave that strip uncoloured.
    Column(
        modifier = modifier
            .background(SemanticColor.AigentRecommendation.comicsBackground)
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        StoreContentDetailRecommendationHeader()
        Spacer(modifier = Modifier.height(16.dp))
        // items is an ImmutableList, so Compose can treat it as stable and skip recomposing the
        // carousel when the list is unchanged.
        StoreGridItemCarousel(
            bookTitles = items,
            onItemClicked = onItemClick,
        )
    }
}

/**
 * Uses five default BookTitle values, converted to an ImmutableList to match the parameter type.
 */
@Composable
@Preview
private fun StoreContentDetailRecommendPreview() {
    LorviBexTheme {
        StoreContentDetailRecommend(
            items = listOf(
                BookTitle(),
                BookTitle(),
                BookTitle(),
                BookTitle(),
                BookTitle(),
            ).toImmutableList(),
            onItemClick = {}
        )
    }
}
