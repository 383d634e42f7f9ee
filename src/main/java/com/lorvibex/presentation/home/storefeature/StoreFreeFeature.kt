/*
 * Draws a block of books with free volumes: a clickable header above a grid of at most three rows.
 * The column count comes from an integer resource. Books are split into rows once per list
 * instance. Each cell width is derived from the measured container width, and clicks go back to
 * the caller through the two callbacks.
 */
package com.lorvibex.presentation.home.storefeature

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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.home.storefeature.section.StoreBookWithFree
import com.lorvibex.presentation.home.storefeature.section.StoreFeatureHeader
import kotlinx.collections.immutable.ImmutableList

@Composable
fun StoreFreeFeature(
    modifier: Modifier = Modifier,
    title: String,
    storeBooks: ImmutableList<StoreBook>,
    onHeaderClicked: () -> Unit,
    onItemClicked: (StoreBook) -> Unit,
) {
    val context = LocalContext.current
    // Read from resources so the count can vary by configuration; it must be positive, since
    // chunked rejects a size below one and the width formula divides by it.
    val columnCount = context.resources.getInteger(R.integer.home_store_feature_column_count)
    // Rows of columnCount books, with the remainder in the last row: 7 books in 3 columns give
    // rows of 3, 3 and 1. The rows are recomputed only when the storeBooks instance changes.
    val chunkedList: List<List<StoreBook>> = remember(storeBooks) {
        storeBooks.chunked(columnCount)
    }
    // 表示する最大行数
    val nWindowRowCount = 3

    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .background(
                SemanticColor.background,
                RectangleShape,
            )
    ) {
        val padding = 16.dp
        val betweenSpace = 5.dp
        // The width at which columnCount cells, the gaps between them and padding on both sides
        // sum to maxWidth: with 360.dp and 3 columns, (360 - 10 - 32) / 3 = 106.dp.
        val itemWith =
            (maxWidth - betweenSpace * (columnCount - 1) - padding * 2) / columnCount
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            StoreFeatureHeader(
                padding = padding,
                title = title,
                onHeaderClicked = onHeaderClicked,
            )
            // Rows past the third are not drawn, and an empty list draws only the header.
            minOf(chunkedList.size, nWindowRowCount).let { takeSize ->
                repeat(takeSize) { index ->
                    val row = chunkedList[index]
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = padding),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        minOf(columnCount, row.size).let { it ->
                            repeat(it) { columnIndex ->
                                val storeBookWithFree = row[columnIndex]
                                val modifier = Modifier.width(itemWith)
                                StoreBookWithFree(
                                    modifier = modifier,
                                    title = storeBookWithFree.title,
                                    imageUrl = storeBookWithFree.imageUrl,
                                    freeVolumeCount = storeBookWithFree.freeVolumeCount,
                                    onItemClicked = { onItemClicked(storeBookWithFree) },
                                )
                                // A gap follows every cell except one in the last column; cells in
                                // a short final row keep the fixed width and stay left-aligned.
                                if (columnIndex < columnCount - 1) {
                                    Spacer(modifier = Modifier.width(betweenSpace))
                                }
                            }
                        }
                    }
                    // Every row, including the last, is followed by vertical space equal to the
                    // horizontal padding.
                    Spacer(modifier = Modifier.height(padding))
                }
            }
        }
    }
}
