package com.lorvibex.presentation.free.search.top.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.free.search.top.PromotedWork
import kotlinx.collections.immutable.toImmutableList

@Composable
fun PromotedWorksSectionPreviewContent() {
    PromotedWorksSection(
        maxWidth = 16.dp,
        onPromotedWorkSelected = {},
        bannerList = (1..3).map {
            PromotedWork(
                id = "",
                title = "広告掲載中の作品タイトル $it",
                description = "",
                imageUrl = "",
                comicType = ComicUiModel.ComicType.MEDAL,
            )
        }.toImmutableList(),
    )
}
