/*
 * Draws the top-ten ranking block as a full-width column on the secondary background color, with a
 * one-line header above a carousel of book titles. The caller's modifier is applied before the
 * width and background, so padding passed in sits outside the colored area. Each tap in the
 * carousel goes straight back through onItemClicked, with no handling here.
 */
package com.lorvibex.presentation.home.toptenranking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import com.lorvibex.presentation.home.toptenranking.section.TopTenRankingCarousel
import kotlinx.collections.immutable.ImmutableList

@Composable
fun TopTenRankingContainer(
    modifier: Modifier = Modifier,
    bookTitles: ImmutableList<BookTitle>,
    onItemClicked: (item: BookTitle) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.background_secondary)),
    ) {
        // The header is indented 16 dp from the start edge and leaves 12 dp below it before the
        // carousel.
        TopTenRankingHeader(
            modifier = Modifier
                .padding(start = 16.dp, bottom = 12.dp),
        )
        // The carousel gets a maxLine of 2 and 16 dp of bottom padding, which closes the colored
        // block below the list.
        TopTenRankingCarousel(
            bookTitles = bookTitles,
            maxLine = 2,
            modifier = Modifier
                .padding(bottom = 16.dp),
            onItemClicked = onItemClicked,
        )
    }
}
