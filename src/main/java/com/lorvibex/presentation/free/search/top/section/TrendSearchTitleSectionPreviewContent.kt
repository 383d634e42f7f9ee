package com.lorvibex.presentation.free.search.top.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.free.search.top.TrendingSearchTitle
import kotlinx.collections.immutable.toImmutableList

@Composable
fun TrendSearchTitleSectionPreviewContent() {
    TrendSearchTitleSection(
        maxWidth = 16.dp,
        onTrendingTitleSelected = {},
        bannerList = (1..4).map {
            TrendingSearchTitle(
                titleId = it.toString(),
                comicType = ComicUiModel.ComicType.MEDAL,
                name = "作品名$it",
                author = "",
                imageUrl = "",
                isSubscribed = false,
                latestEpisode = null,
            )
        }.toImmutableList(),
    )
}
