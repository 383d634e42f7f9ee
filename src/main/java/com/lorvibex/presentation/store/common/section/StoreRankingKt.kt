/*
 * Builds the store ranking section: a header whose click calls onAllRankingClick, a 12dp gap, then
 * a carousel of the given books. StoreRanking only lays these out and forwards its inputs. The
 * items and onItemClick go unchanged to StoreGridItemCarousel, which reports the tapped BookTitle.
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
import com.lorvibex.presentation.common.compose.component.StoreRankingHeader
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Preview mixes short and long titles to check how differing title lengths lay out.
 */
@Preview
@Composable
private fun Preview() {
    StoreRanking(
        items = listOf(
                BookTitle(title = "作品1"),
                BookTitle(title = "長い作品タイトル1"),
                BookTitle(title = "作品2"),
                BookTitle(title = "長い作品タイトル2"),
        ).toImmutableList(),
        onAllRankingClick = {},
        onItemClick = {},
    )
}

@Composable
fun StoreRanking(
    modifier: Modifier = Modifier,
    items: ImmutableList<BookTitle>,
    onAllRankingClick: () -> Unit,
    onItemClick: (BookTitle) -> Unit,
) {
    // The 8dp vertical padding wraps the whole section. The header adds its own 16dp start and 8dp
    // end insets, while the carousel gets no extra padding here.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
    ) {
        StoreRankingHeader(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 8.dp
            ),
            onClick = onAllRankingClick
        )
        Spacer(modifier = Modifier.height(12.dp))
        StoreGridItemCarousel(
            bookTitles = items,
            onItemClicked = onItemClick
        )
    }
}
