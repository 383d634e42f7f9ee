/*
 * Renders the women's feature screen from a ForWomanFeatureUiState, choosing one of three views: a
 * loading screen, an error screen whose button calls onClickError, or the content list. The
 * content is a Box holding the top bar and a LazyColumn with one header item, one grid per feature
 * and a trailing spacer. The single showHeader flag drives the header's tablet flag, each grid's
 * wide flag and the list's 80dp side padding. Click callbacks are passed straight through to the
 * child sections.
 */
package com.lorvibex.presentation.woman

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.woman.section.ForWomanFeatureGrid
import com.lorvibex.presentation.woman.section.ForWomanFeatureHeader
import com.lorvibex.presentation.woman.section.ForWomanFeatureTopBar

@Composable
fun ForWomanFeatureScreen(
    modifier: Modifier = Modifier,
    uiState: ForWomanFeatureUiState,
    showHeader: Boolean,
    onNavigationIconClicked: () -> Unit,
    onComicClicked: (BookTitle, FeatureContentUiModel) -> Unit,
    onArrowClicked: (String) -> Unit,
    onClickError: () -> Unit,
) {
    // Created before the branch and passed to both ForWomanFeatureTopBar and the LazyColumn, so
    // the two share one scroll position.
    val listState = rememberLazyListState()
    // Loading is checked first, so when isLoading and isError are both true the loader wins.
    if (uiState.isLoading) {
        LoadingScreen()
    } else if (uiState.isError) {
        ErrorScreen(onErrorButtonClicked = onClickError)
    } else {
        Box(
            modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.for_woman_feature_background))
        ) {
            // As the first child of the Box, the top bar is drawn beneath the LazyColumn where the
            // two overlap.
            ForWomanFeatureTopBar(listState, onNavigationIconClicked)
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = if (showHeader) 80.dp else 0.dp,
                    ),
                state = listState,
            ) {
                // The header is always the first list item, even when features is empty.
                item {
                    ForWomanFeatureHeader(
                        tablet = showHeader,
                        headerType = uiState.headerRemoteConfigValue,
                    )
                }
                // Items are keyed by position, not by feature identity, so keys shift if features
                // are inserted or reordered.
                itemsIndexed(
                    uiState.features,
                    key = { index, _ -> index },
                ) { index, item ->
                    ForWomanFeatureGrid(
                        featureContent = item,
                        maxRows = if (index > 1) {
                            // The first two grids (index 0 and 1) get 1 row; index 2 onward gets 3
                            // rows.
                            3
                        } else {
                            1
                        },
                        isWide = showHeader,
                        onComicClicked = onComicClicked,
                        onAllowClicked = onArrowClicked,
                    )
                }
                // Adds 16dp of empty space after the last grid.
                item {
                    Spacer(
                        modifier = Modifier.height(
                            16.dp
                        )
                    )
                }
            }
        }
    }
}
