/*
 * Holds two composable lambdas as singletons. The first adds fixed spacing as a lazy list item.
 * The second builds sample data and renders FreemiumSearchTopScreen with a handler that ignores
 * every event.
 */
package com.lorvibex.presentation.free.search.top

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import kotlinx.collections.immutable.toImmutableList

object ComposableSingletonsFreemiumSearchTopScreen {

    /**
     * requiredHeight keeps the spacer at exactly 20 dp even if the list's constraints would allow
     * a different size.
     */
    internal var lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.requiredHeight(20.dp))
    }

    // Preview content with sample data
    internal var lambda2: @Composable () -> Unit = {
        val promotedBannerItem = (1..5).map {
            // Five promoted works with ids "1" to "5". The two remaining text fields are left
            // empty.
            PromotedWork(
                it.toString(),
                "広告掲載中の作品タイトル $it",
                "",
                "",
                ComicUiModel.ComicType.MEDAL,
            )
        }.toImmutableList()
        val promotedBannerItem2 = (1..20).map {
            "キーワード$it"
        }.toImmutableList()
        val trendingBannerItem = (1..6).map {
            // Six trending titles. Each passes false and null for its last two fields.
            TrendingSearchTitle(
                it.toString(),
                ComicUiModel.ComicType.MEDAL,
                "作品名$it",
                "",
                "",
                false,
                null,
            )
        }.toImmutableList()

        val topNewTitleItem = (1..10).map {
            // Ten ranked titles with rank equal to id, 1 to 10. it % 2 == 0 shows the top-right
            // caption only on even ids: 2, 4, 6, 8, 10.
            BookTitle(
                it.toString(),
                "作品名$it",
                comicType = ComicUiModel.ComicType.MEDAL,
                captionVisibleTopRight = it % 2 == 0,
                rank = it,
            )
        }
        FreemiumSearchTopScreen(
            false,
            uiState = FreemiumSearchTopUiState(
                promotedComics = promotedBannerItem,
                relatedSearchTitleKeywords = promotedBannerItem2,
                trendingComics = trendingBannerItem,
                topNewTitles = topNewTitleItem.toImmutableList(),
                shops = (1..20).map {
                    // Twenty shop entries typed STORE_TITLE with no rank. The caption again
                    // alternates on even ids.
                    BookTitle(
                        it.toString(),
                        "作品名$it",
                        comicType = ComicUiModel.ComicType.STORE_TITLE,
                        captionVisibleTopRight = it % 2 == 0,
                    )
                }.toImmutableList()
            ),
            onEvent = remember { { _: FreemiumSearchTopEvent -> } },
        )
    }
}
