/*
 * Shows a genre feature page inside a pull-to-refresh wrapper and picks loading, error, empty-text
 * or list content from GenreFeatureUiState. The list walks the features in order: the first two
 * always draw as one-line grids, and later ones follow their displayType. Every click and refresh
 * goes out through the caller's callbacks. The screen holds no state of its own, and the scroll
 * position lives in the LazyListState passed in, so it survives while the caller keeps that state.
 */
package com.lorvibex.presentation.home.genrefeature.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.SwipeRefreshLayout
import com.lorvibex.presentation.home.FeatureDisplayType
import com.lorvibex.presentation.home.genrefeature.common.section.GenreFeatureGrid
import com.lorvibex.presentation.home.genrefeature.common.section.SideScrollFeature

@Composable
fun CommonFeatureScreen(
    modifier: Modifier = Modifier,
    uiState: GenreFeatureUiState,
    lazyListState: LazyListState,
    onComicClicked: (BookTitle, GenreFeatureContentUiModel) -> Unit,
    onArrowClicked: (String) -> Unit,
    onBannerClicked: (String) -> Unit,
    onClickError: () -> Unit,
    onRefresh: () -> Unit,
) {
    // Pull-to-refresh is turned off while isLoading is true, so a swipe cannot start a refresh
    // during the first load.
    SwipeRefreshLayout(
        isRefreshing = uiState.isRefreshing,
        onRefresh = onRefresh,
        refreshEnabled = !uiState.isLoading,
    ) {
        // The order of these checks matters: isLoading is tested before isError, so if both are
        // true the loading screen wins.
        when {
            uiState.isLoading -> {
                LoadingScreen()
            }
            uiState.isError -> {
                ErrorScreen(onErrorButtonClicked = onClickError)
            }
            else -> {
                // The gray background and centered alignment fill the whole area, which keeps the
                // empty-list message in the middle of the screen.
                Box(
                    modifier = modifier
                        .fillMaxSize()
                        .background(color = colorResource(R.color.light_gray2)),
                    contentAlignment = Alignment.Center
                ) {
                    // When the feature list is empty, only the no-contents text is shown and no
                    // LazyColumn is built.
                    val features = uiState.features
                    when {
                        features.isEmpty() -> {
                            Text(
                                text = stringResource(R.string.book_shelf_no_contents),
                                color = colorResource(R.color.text_dark_gray),
                                fontSize = 16.sp,
                            )
                        }
                        else -> {
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                state = lazyListState,
                            ) {
                                // Keys are list positions, not feature identities, so the item at
                                // a given index keeps the same key even when the feature there
                                // changes.
                                itemsIndexed(
                                    items = features,
                                    key = { index, _ -> index }
                                ) { index, feature ->
                                    if (index < 2) {
                                        // Indexes 0 and 1 always draw as grids limited to one
                                        // line, whatever their displayType says.
                                        GenreFeatureGrid(
                                            featureContent = feature,
                                            maxLine = 1,
                                            onComicClicked = onComicClicked,
                                            onAllowClicked = onArrowClicked,
                                            onBannerClicked = onBannerClicked
                                        )
                                    } else {
                                        // From index 2 onward, the feature's displayType picks the
                                        // layout, and GRID here allows three lines instead of one.
                                        when (feature.displayType) {
                                            FeatureDisplayType.GRID -> {
                                                GenreFeatureGrid(
                                                    featureContent = feature,
                                                    maxLine = 3,
                                                    onComicClicked = onComicClicked,
                                                    onAllowClicked = onArrowClicked,
                                                    onBannerClicked = onBannerClicked
                                                )
                                            }
                                            FeatureDisplayType.SIDE_SCROLL -> {
                                                // Only the comic callback reaches the side-scroll
                                                // layout, so arrow and banner clicks are not passed
                                                // to it.
                                                SideScrollFeature(
                                                    feature,
                                                    onComicClicked
                                                )
                                            }
                                        }
                                    }
                                    // An 8dp gray divider goes after every feature except the
                                    // last. For example, with three features, dividers follow
                                    // indexes 0 and 1 only.
                                    if (index != uiState.features.size - 1) {
                                        Spacer(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(8.dp)
                                                .background(
                                                    color = colorResource(R.color.light_gray3)
                                                )
                                        )
                                    }
                                }
                                // This trailing 8dp spacer has no background and sits after all
                                // features as bottom padding, including after the last one, which
                                // gets no divider.
                                item {
                                    Spacer(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(8.dp)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview with a default GenreFeatureUiState and no-op callbacks, so which branch it shows depends
 * on that state's defaults.
 */
@Preview
@Composable
private fun CommonFeatureScreenPreview() {
    // Wrapped in the app theme so colors and text render as they do in the app.
    LorviBexTheme {
        CommonFeatureScreen(
            uiState = GenreFeatureUiState(),
            lazyListState = rememberLazyListState(),
            onComicClicked = { _: BookTitle, _: GenreFeatureContentUiModel -> },
            onArrowClicked = {},
            onBannerClicked = {},
            onClickError = { },
            onRefresh = { },
        )
    }
}
