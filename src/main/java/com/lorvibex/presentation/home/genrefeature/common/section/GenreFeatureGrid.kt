/*
 * Draws a genre feature section as a themed block: a header, an optional banner, then book items
 * in rows sized by a column count read from an integer resource. The book list is split into rows
 * of that count, and at most maxLine rows are drawn, so any further books are left out. Each
 * item's width comes from the measured width, so a row fits between the 16dp side paddings with
 * 5dp gaps. The header and banner report featureContent.pathName to the caller, while an item
 * reports its BookTitle together with the whole featureContent.
 */
package com.lorvibex.presentation.home.genrefeature.common.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.BannerFromRemote
import com.lorvibex.presentation.common.compose.component.GridItem
import com.lorvibex.presentation.home.FeatureColorTheme
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import com.lorvibex.presentation.home.genrefeature.common.GenreFeatureContentUiModel

@Composable
fun GenreFeatureGrid(
    modifier: Modifier = Modifier,
    featureContent: GenreFeatureContentUiModel,
    maxLine: Int,
    onComicClicked: (BookTitle, GenreFeatureContentUiModel) -> Unit,
    onAllowClicked: (String) -> Unit,
    onBannerClicked: (String) -> Unit,
) {
    // A single-line grid always uses the default theme
    val feature = if (maxLine != 1) featureContent.colorTheme else FeatureColorTheme.DEFAULT
    val context = LocalContext.current
    // Read from the current context's resources, so the count can differ by resource qualifier; it
    // drives both the row chunking and the item width below.
    val columnCount = context.resources.getInteger(R.integer.feature_content_grid_column_count)
    // Re-chunked only when bookTitles changes; each chunk is one row, and only the last one may be
    // shorter, e.g. 7 books with 3 columns give rows of 3, 3 and 1.
    val chuckedBooks = remember(featureContent.bookTitles) {
        featureContent.bookTitles.chunked(columnCount)
    }

    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(feature.backgroundColor))
    ) {
        val gridSize = 16.dp
        val bookTitle = 5.dp
        // Takes the width left after the gaps between columns and both side paddings, then splits
        // it evenly: with maxWidth 360dp and 3 columns, (360 - 5*2 - 16*2) / 3 = 106dp per item.
        val itemWidth = (maxWidth - bookTitle * (columnCount - 1) - gridSize * 2) / columnCount
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GenreFeatureHeader(
                horizontalPadding = gridSize,
                title = featureContent.name,
                colorTheme = feature,
                onAllowClicked = { onAllowClicked(featureContent.pathName) }
            )
            // The banner needs both a multi-line grid and a non-null URL.
            if (maxLine != 1 && featureContent.bannerUrl != null) {
                BannerFromRemote(
                    contentScale = ContentScale.FillWidth,
                    horizontalPadding = gridSize,
                    imageUrl = featureContent.bannerUrl,
                    onClick = {
                        onBannerClicked(featureContent.pathName)
                    }
                )
                Spacer(Modifier.height(12.dp))
            }
            // With rows of 3, 3 and 1 and maxLine 2, only the first six books are drawn.
            val listSize = minOf(chuckedBooks.size, maxLine)
            repeat(listSize) { index ->
                val books = chuckedBooks[index]
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = gridSize),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    repeat(minOf(columnCount, books.size)) { column ->
                        val book = books[column]
                        GridItem(
                            modifier = Modifier.width(itemWidth),
                            title = book.title,
                            maxLines = 2,
                            imageUrl = book.imageUrl,
                            comicType = book.bookType,
                            isWebtoon = book.isWebtoon,
                            theme = feature,
                            onItemClicked = {
                                onComicClicked(book, featureContent)
                            }
                        )
                        // A gap follows every column index below the last, so a full row ends
                        // flush with the padding; a short row still gets a gap after its final
                        // item.
                        if (column < columnCount - 1) {
                            Spacer(Modifier.width(bookTitle))
                        }
                    }
                }
                // Follows every row, the last one included, so the section ends with 16dp of
                // space.
                Spacer(Modifier.height(gridSize))
            }
        }
    }
}
