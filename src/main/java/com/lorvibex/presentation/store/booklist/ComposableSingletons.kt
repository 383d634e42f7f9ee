/*
 * Keeps composable lambdas for the store title detail screen in vals of nested objects, so each
 * one is built once when its object initializes and is then reused on every access. Two of them
 * draw small pieces of UI styled through SemanticColor and LorviBexTypography. The third builds
 * fixed content lists, wraps them in a StoreTitleDetailUiState and renders StoreTitleDetailScreen
 * with an event handler that ignores every event.
 */
package com.lorvibex.presentation.store.booklist

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import com.lorvibex.presentation.store.common.CampaignInfo
import kotlinx.collections.immutable.toImmutableList
import java.util.Date

object ComposableSingletons {
    object StoreTitleDetailScreenKt {
        /**
         * The message is resolved through stringResource, so its text comes from the app's current
         * locale resources.
         */
        internal val lambda1: @Composable () -> Unit = {
            Text(
                stringResource(R.string.search_result_not_found),
                color = SemanticColor.Toolbar.disabledText,
                style = LorviBexTypography.bodyRegular,
            )
        }

        /**
         * The LazyItemScope receiver means this lambda serves as the body of a lazy-list item, and
         * it sets the divider's height to 8dp.
         */
        internal val lambda2: @Composable LazyItemScope.() -> Unit = {
            Divider(
                modifier = Modifier.height(8.dp),
                color = SemanticColor.backgroundVariant,
            )
        }

        internal val lambda3: @Composable () -> Unit = {
            val infos = (0 until 6).map {
                // Every row has a price of 400 and a regularPrice of 500, so each row reports
                // isDiscounting as true.
                StoreTitleContent(
                    contentId = it.toString(),
                    titleName = "僕のヒーローアカデミア",
                    authorName = "堀越耕平",
                    contentName = "僕のヒーローアカデミア（${it + 1}）",
                    imageUrl = "",
                    price = 400,
                    regularPrice = 500,
                    isNew = true,
                    hasPurchased = it % 3 == 0,
                    campaignInfo = if (it % 4 == 0) {
                        // Only indices 0 and 4 reach this branch because of it % 4 == 0, and both
                        // are even, so the fourth argument is true for each. The other four rows
                        // carry null.
                        CampaignInfo(
                            it.toString(),
                            "2024/12/31",
                            Date(),
                            it % 2 == 0,
                        )
                    } else {
                        null
                    },
                    publishStartDate = "10/10",
                )
            }.toImmutableList()
            val relatedTitles = (0 until 6).map {
                // These entries use STORE_TITLE, while relatedStores and ranks use STORE_CONTENT.
                // Ids 0 to 5 repeat across all three lists.
                BookTitle(
                    id = it.toString(),
                    name = "タイトル${it + 1}",
                    imageUrl = "",
                    type = ComicUiModel.ComicType.STORE_TITLE,
                )
            }.toImmutableList()
            val relatedStores = (0 until 6).map {
                BookTitle(
                    id = it.toString(),
                    name = "タイトル${it + 1}",
                    imageUrl = "",
                    type = ComicUiModel.ComicType.STORE_CONTENT,
                )
            }.toImmutableList()
            val ranks = (0 until 6).map {
                BookTitle(
                    id = it.toString(),
                    name = "タイトル${it + 1}",
                    imageUrl = "",
                    type = ComicUiModel.ComicType.STORE_CONTENT,
                )
            }.toImmutableList()
            StoreTitleDetailScreen(
                state = StoreTitleDetailUiState(
                    imageUrl = "",
                    titleName = "僕のヒーローアカデミア",
                    authorName = "堀越耕平",
                    publisherName = "集英社",
                    genreName = "ジャンプコミックス",
                    ageLimit = 6,
                    isStartAutoRead = true,
                    isAutoRead = true,
                    isLoggedIn = true,
                    infos = infos,
                    relatedTitles = relatedTitles,
                    relatedStores = relatedStores,
                    ranks = ranks,
                    totalPrice = 1000,
                    totalRegularPrice = 2000,
                ),
                onEvent = {},
            )
        }
    }
}
