/*
 * Lays out one ranking tile: a cover image with a revenue-model icon, an optional webtoon icon and
 * an outlined rank number overhanging its bottom-left corner, with the title below. The whole
 * column is one click target, and a preview renders a sample tile in a 74 by 92dp frame.
 */
package com.lorvibex.presentation.home.toptenranking.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.RoundedCornerShapeVariant
import com.lorvibex.presentation.common.compose.component.BookTitle
import com.lorvibex.presentation.common.compose.component.Calligraphy
import com.lorvibex.presentation.common.compose.component.RevenueModelIcon
import com.lorvibex.presentation.common.compose.component.WebtoonIcon
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.home.toptenranking.component.RankingOrder

/**
 * position is the number drawn on the cover badge; maxLine limits the title's lines.
 */
@Composable
fun RankingItem(
    modifier: Modifier = Modifier,
    title: String,
    maxLine: Int,
    imageUrl: String,
    bookType: ComicUiModel.ComicType,
    isWebtoon: Boolean,
    position: Int,
    isNew: Boolean,
    isUpdated: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Clickable is on the column, so taps on either the cover or the title call onClick.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .clickable(onClick = onClick),
            verticalArrangement = Arrangement.Top,
        ) {
            Box(
                modifier = Modifier.align(Alignment.CenterHorizontally),
            ) {
                // Width over height is fixed at 0.707483, so a 74dp-wide cover is about 104.6dp
                // tall.
                Calligraphy(
                    Modifier.aspectRatio(0.707483f),
                    imageUrl,
                    null,
                )
                // With no alignment of its own, this icon takes the Box default, the top-start
                // corner.
                RevenueModelIcon(
                    comicType = bookType,
                    variant = RoundedCornerShapeVariant.BOTTOM_END,
                )
                if (isWebtoon) {
                    // Placed at the opposite top corner from the revenue icon.
                    WebtoonIcon(
                        modifier = Modifier.align(Alignment.TopEnd)
                    )
                }
                // Offset moves the badge 5dp left and 11dp down without changing layout size, so
                // it overhangs the cover's bottom-left edge and can overlap the spacer and title
                // beneath.
                RankingOrder(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .offset(x = (-5).dp, y = 11.dp),
                    index = position,
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            BookTitle(
                isNew = isNew,
                isUpdate = isUpdated,
                title = title,
                maxLines = maxLine,
            )
        }
    }
}

@Composable
@Preview(
    widthDp = 74,
    heightDp = 92,
    showBackground = true,
)
private fun RankingItemPreview() {
    // Sample tile with rank 1, the new flag set and no webtoon icon.
    RankingItem(
        title = "作品名",
        maxLine = 2,
        imageUrl = "",
        bookType = ComicUiModel.ComicType.MEDAL,
        isWebtoon = false,
        position = 1,
        isNew = true,
        isUpdated = false,
        onClick = {},
    )
}
