/*
 * Holds composable lambdas as single shared values: one renders OnBoardingGenreDetailScreen with a
 * fixed sample state of four titles and empty callbacks, and two emit fixed-size spacers for use
 * as lazy-grid items.
 */
package com.lorvibex.presentation.onboard.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$OnBoardingGenreDetailScreenKt` {

    /**
     * The back-button callback takes two arguments and the other three take one; every callback
     * here ignores its arguments and does nothing.
     */
    @Suppress("unused")
    val screenPreviewLambda: @Composable () -> Unit = {
        OnBoardingGenreDetailScreen(
            uiState = OnBoardingGenreDetailUiState(
                title = "王道人気マンガ",
                backgroundColor = "#558AD8",
                textColor = "#FFFFFF",
                titles = listOf(
                    OnBoardingBookTitle(
                        key = "1",
                        title = "タイトル1",
                        description = "説明1",
                    ),
                    OnBoardingBookTitle(
                        key = "2",
                        title = "タイトル2",
                        description = "説明2",
                    ),
                    OnBoardingBookTitle(
                        key = "3",
                        title = "タイトル3",
                        description = "説明2",
                    ),
                    OnBoardingBookTitle(
                        key = "4",
                        title = "タイトル4",
                        description = "説明2",
                    ),
                ),
            ),
            onClickBackButton = { _, _ -> },
            onClickTitle = {},
            onClickPurchaseButton = {},
            onClickSwipe = {},
        )
    }

    /**
     * Modifier.size sets both width and height, so this spacer is a 16 by 16 dp square inside a
     * grid cell.
     */
    val gridSpacerSmallLambda: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(modifier = Modifier.size(16.dp))
    }

    /**
     * This spacer is the same as the one above but 100 dp on each side.
     */
    val gridSpacerLargeLambda: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(modifier = Modifier.size(100.dp))
    }
}
