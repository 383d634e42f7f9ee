/*
 * Preview wrapper that feeds PromotedWorksSection sample promoted works, with 16 dp spacing and a
 * click handler that does nothing.
 */
package com.lorvibex.presentation.free.search.top.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.free.search.top.PromotedWork
import kotlinx.collections.immutable.toImmutableList

@Composable
fun PromotedWorksSectionPreviewContent() {
    PromotedWorksSection(
        horizontalSpacing = 16.dp,
        onItemClicked = {},
        items = (1..3).map {
            PromotedWork(
                key = "",
                title = "広告掲載中の作品タイトル $it",
                url = "",
                imageUrl = "",
                bookType = ComicUiModel.ComicType.MEDAL,
            )
        }.toImmutableList(),
    )
}
