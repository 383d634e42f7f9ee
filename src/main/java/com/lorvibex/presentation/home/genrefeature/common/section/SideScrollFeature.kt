/*
 * Lays out a feature as a header above a padded LazyRow of fixed-width comic tiles, followed by 16
 * dp of space. The row's items come from populateSideScrollRow, an internal LazyListScope
 * extension that any lazy list body in this module can call to emit the same tiles. Each tile tap
 * passes both the tapped book and its whole feature to onComicClicked.
 */
package com.lorvibex.presentation.home.genrefeature.common.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.component.GridItem
import com.lorvibex.presentation.home.FeatureColorTheme
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import com.lorvibex.presentation.home.genrefeature.common.GenreFeatureContentUiModel

/**
 * A feature shown as one side-scrolling row under its title, in the default theme. Only comic taps
 * are handled (CommonFeatureScreen passes no arrow or banner handler here).
 */
@Composable
fun SideScrollFeature(
    feature: GenreFeatureContentUiModel,
    onComicClicked: (BookTitle, GenreFeatureContentUiModel) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        GenreFeatureHeader(
            horizontalPadding = 16.dp,
            title = feature.name,
            colorTheme = FeatureColorTheme.DEFAULT,
            onAllowClicked = {},
        )
        // spacedBy(5.dp) puts 5 dp only between tiles. The 16 dp content padding lines up the
        // first and last tile with the header's 16 dp inset.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            populateSideScrollRow(feature, onComicClicked)
        }
        Spacer(Modifier.height(16.dp))
    }
}

internal fun LazyListScope.populateSideScrollRow(
    feature: GenreFeatureContentUiModel,
    onComicClicked: (BookTitle, GenreFeatureContentUiModel) -> Unit,
) {
    // One 94 dp tile is made per bookTitles entry, in list order. An empty list leaves the row
    // without tiles, but the header and spacer still show.
    items(feature.bookTitles) { book ->
        GridItem(
            modifier = Modifier.width(94.dp),
            title = book.title,
            maxLines = 2,
            imageUrl = book.imageUrl,
            comicType = book.bookType,
            isWebtoon = book.isWebtoon,
            onItemClicked = { onComicClicked(book, feature) },
        )
    }
}
