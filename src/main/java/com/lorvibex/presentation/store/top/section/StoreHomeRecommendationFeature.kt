/*
 * Renders the store home recommendation block as a full-width column: a header, a 16dp gap, then a
 * horizontally padded carousel of the given books. The whole column sits on the store home
 * background colour with 16dp bottom padding. The caller's book list and click callback pass
 * straight through to the carousel, and a preview composes the block with seven sample books
 * inside the app theme.
 */
package com.lorvibex.presentation.store.top.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.store.common.BookModel
import com.lorvibex.presentation.store.common.section.StoreContentCarousel
import com.lorvibex.presentation.store.common.section.StoreHomeRecommendationHeader
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Takes an ImmutableList so Compose can treat the books argument as stable. The nullable callback
 * takes a String and is handed to the carousel unchanged.
 */
@Composable
fun StoreHomeRecommendationFeature(
    isBookDetail: Boolean,
    books: ImmutableList<BookModel>,
    onBookClicked: ((String) -> Unit)?,
) {
    // Background comes before padding in the modifier chain, so the colour also fills the 16dp
    // bottom padding area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = R.color.store_home_background_color),
                shape = RectangleShape,
            )
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        StoreHomeRecommendationHeader()
        Spacer(modifier = Modifier.height(16.dp))
        // The 8dp horizontal padding applies only to the carousel, so the header above keeps the
        // column's full width.
        StoreContentCarousel(
            modifier = Modifier.padding(horizontal = 8.dp),
            books = books,
            onBookClicked = onBookClicked,
        )
    }
}

@Preview
@Composable
private fun StoreHomeFeatureViewPreview() {
    LorviBexTheme {
        // Builds seven sample books from positional arguments and converts them with
        // toImmutableList to match the parameter type; the click callback does nothing.
        StoreHomeRecommendationFeature(
            isBookDetail = false,
            books = listOf(
                BookModel(
                    "ストア作品タイトルその1",
                    null,
                    "",
                    null,
                ),
                BookModel(
                    "ストア作品タイトルその2",
                    null,
                    "",
                    null,
                ),
                BookModel(
                    "ストア作品タイトルその3",
                    null,
                    "",
                    null,
                ),
                BookModel(
                    "ストア作品タイトルその4",
                    null,
                    "",
                    null,
                ),
                BookModel(
                    "ストア作品タイトルその5",
                    null,
                    "",
                    null,
                ),
                BookModel(
                    "ストア作品タイトルその6",
                    null,
                    "",
                    null,
                ),
                BookModel(
                    "ストア作品タイトルその7",
                    null,
                    "",
                    null,
                ),
            ).toImmutableList(),
            onBookClicked = {},
        )
    }
}
