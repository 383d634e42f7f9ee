/*
 * Draws one feature section: a clickable header, then the feature's book titles laid out as a grid
 * of equal-width cells. The column count (5 when wide, 3 otherwise) sets both how titles are split
 * into rows and how wide each cell is. At most maxRows rows are shown. A header click reports the
 * feature's pathName through onAllowClicked, and a cell click passes that title plus the whole
 * feature model to onComicClicked.
 */
package com.lorvibex.presentation.woman.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.GridItem
import com.lorvibex.presentation.woman.BookTitle
import com.lorvibex.presentation.woman.FeatureContentUiModel

@Composable
fun ForWomanFeatureGrid(
    modifier: Modifier = Modifier,
    featureContent: FeatureContentUiModel,
    maxRows: Int,
    isWide: Boolean,
    onComicClicked: (BookTitle, FeatureContentUiModel) -> Unit,
    onAllowClicked: (String) -> Unit,
    ) {
    val columns = if (isWide) 5 else 3
    // Splits the titles into rows of `columns`, so the last row may be shorter. The split is
    // recomputed only when bookTitles or columns changes.
    val rows = remember(featureContent.bookTitles, columns) {
        // 横 columns 個ずつに分割
        featureContent.bookTitles.chunked(columns)
    }
    BoxWithConstraints(
        modifier
            .fillMaxSize()
            .padding(horizontal = 14.dp)
    ) {
        val space = if (isWide) 20.dp else 14.dp
        // maxWidth here is the width left inside the Box's 14dp horizontal padding. Each cell gets
        // an equal share after subtracting the gaps between columns. For example, with 360dp, 3
        // columns and 14dp gaps: (360 - 28) / 3 ≈ 110.7dp per cell.
        val width = (maxWidth - space * (columns-1)) / columns
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(20.dp)) // 上パディング

            FeatureHeader(
                text = featureContent.name,
                onClick = { onAllowClicked.invoke(featureContent.pathName) }
            )

            // Rows past maxRows are dropped. With 10 titles, 3 columns and maxRows 2, there are 4
            // rows, but only 2 are drawn, showing 6 titles. If maxRows is zero or negative, the
            // range is empty and only the header appears.
            val lastRowIdx = rows.size.coerceAtMost(maxRows)
            for(rowIdx in 0 until lastRowIdx) {
                // row 縦方向
                val items = rows[rowIdx]
                Spacer(modifier = Modifier.height(16.dp)) // 上パディング

                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // chunked never yields more than columns items, so this cap changes nothing. A
                    // shorter last row simply ends early and stays left-aligned.
                    val size = items.size.coerceAtMost(columns)
                    for(itemIdx in 0 until size) {
                        // item 横方向
                        val item = items[itemIdx]
                        GridItem(
                            modifier = Modifier.width(width),
                            title = item.title,
                            maxLines = 2,
                            imageUrl = item.imageUrl,
                            comicType = item.bookType,
                            isWebtoon = item.isWebtoon,
                        ) { onComicClicked(item, featureContent) }

                        // 右パディング
                        if (itemIdx < (columns-1)) { // 最後でない場合
                            // The test compares against columns, not items.size, so in a short
                            // last row a gap also follows its final cell. Because the row is
                            // start-aligned, this trailing gap does not move any cell.
                            Spacer(modifier = Modifier.width(space))
                        }
                    }
                }
            }
        }
    }
}

/**
 * The whole row is the click target. The text's weight makes it take the remaining width, which
 * keeps the arrow pinned to the row's end.
 */
@Composable
fun FeatureHeader(
    text: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.clickable { onClick.invoke() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            modifier = Modifier
                .weight(1f, true)
                .align(Alignment.CenterVertically),
            text = text,
            color = colorResource(id = R.color.gray_444444),
            fontSize = 18.sp
        )
        // The arrow has no contentDescription, so accessibility services skip it and the header
        // text alone describes the row.
        Icon(
            painter = painterResource(id = R.drawable.arrow_forward),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically),
            tint = colorResource(id = R.color.red),
        )
    }
}

@Preview
@Composable
private fun Preview() {
    LorviBexTheme() {
    }
}
