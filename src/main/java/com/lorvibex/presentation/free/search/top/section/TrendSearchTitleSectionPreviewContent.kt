/*
 * Preview wrapper that supplies TrendSearchTitleSection with sample trending titles, 16 dp spacing
 * and a click handler that does nothing.
 */
package com.lorvibex.presentation.free.search.top.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.free.search.top.TrendingSearchTitle
import kotlinx.collections.immutable.toImmutableList

@Composable
fun TrendSearchTitleSectionPreviewContent() {
    TrendSearchTitleSection(
        horizontalSpacing = 16.dp,
        onItemClicked = {},
        items = (1..4).map {
            TrendingSearchTitle(
                key = it.toString(),
                comicType = ComicUiModel.ComicType.MEDAL,
                title = "作品名$it",
                imageUrl = "",
                url = "",
                isWebtoon = false,
                publisherName = null,
            )
        }.toImmutableList(),
    )
}
