/*
 * Lays out a ranking section as a full-width column: a header that links to the full ranking, a
 * fixed 12dp gap, then a GridItemCarousel of book titles. The caller supplies the list and two
 * click handlers. The list goes to the carousel unchanged, and each tapped BookTitle is passed
 * back through onItemClick. The private preview renders five sample titles inside LorviBexTheme.
 */
package com.lorvibex.presentation.common.compose.section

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
import com.lorvibex.presentation.common.compose.component.StoreRankingHeader
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun StoreRanking(
  modifier: Modifier = Modifier,
  items: ImmutableList<BookTitle>,
  onAllRankingClick: () -> Unit,
  onItemClick: (BookTitle) -> Unit,
) {
  // The caller's modifier comes first and fillMaxWidth is chained after it, so the column always
  // fills the width it is given.
  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The header gets a fresh Modifier rather than the caller's one, with 16dp on the start side
    // and 8dp on the end side. The caller's modifier only affects the outer column.
    StoreRankingHeader(
      modifier = Modifier.padding(start = 16.dp, end = 8.dp),
      onClick = onAllRankingClick,
    )
    // Gives a fixed 12dp of vertical space between the header and the carousel.
    Spacer(modifier = Modifier.height(12.dp))

    // The carousel gets no padding of its own here, and items is passed to it without filtering or
    // reordering.
    GridItemCarousel(
      bookTitles = items,
      onItemClicked = onItemClick,
    )
  }
}

@Preview
@Composable
private fun Preview() {
  LorviBexTheme {
    // Five titles with keys 1 to 5, where items 1, 4 and 5 have isNew set to true, so the preview
    // shows both states.
    StoreRanking(
      items = persistentListOf(
        BookTitle(
          key = "1",
          title = "title1",
          imageUrl = "https://images.example/thumbnail.jpg",
          isNew = true,
        ),
        BookTitle(
          key = "2",
          title = "title2",
          imageUrl = "https://images.example/thumbnail.jpg",
          isNew = false,
        ),
        BookTitle(
          key = "3",
          title = "title3",
          imageUrl = "https://images.example/thumbnail.jpg",
          isNew = false,
        ),
        BookTitle(
          key = "4",
          title = "title4",
          imageUrl = "https://images.example/thumbnail.jpg",
          isNew = true,
        ),
        BookTitle(
          key = "5",
          title = "title5",
          imageUrl = "https://images.example/thumbnail.jpg",
          isNew = true,
        ),
      ),
      onAllRankingClick = {},
      onItemClick = {},
    )
  }
}
