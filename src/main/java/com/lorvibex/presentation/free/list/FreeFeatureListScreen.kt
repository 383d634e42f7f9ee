/*
 * Draws the free-feature list as a top bar, a pull-to-refresh wrapper and the shared book list
 * content, all driven by the given state. Each user action is forwarded to onEvent as a
 * FreeFeatureListEvent instead of being handled here.
 */
package com.lorvibex.presentation.free.list

import androidx.compose.runtime.Composable
import androidx.compose.material.Scaffold
import com.lorvibex.presentation.common.compose.LorviBexTopAppBar
import com.lorvibex.presentation.common.compose.SwipeRefreshLayout
import com.lorvibex.presentation.common.compose.section.BooksListContent

@Composable
internal fun FreeFeatureListScreen(
    uiState: FreeFeatureListUiState,
    onEvent: (FreeFeatureListEvent) -> Unit,
) {
    Scaffold(
        topBar = {
            if (uiState.isLoading.not()) {
                LorviBexTopAppBar(
                    title = uiState.title,
                    onNavigationIconClicked = {
                        onEvent(FreeFeatureListEvent.NavigationIconClicked)
                    }
                )
            }
        }
    ) { paddingValues ->
        SwipeRefreshLayout(
            isRefreshing = uiState.isRefreshing,
            onRefresh = { onEvent(FreeFeatureListEvent.Refresh) },
            refreshEnabled = uiState.isLoading.not(),
        ) {
            BooksListContent(
                uiState = uiState,
                padding = paddingValues,
                onRetryClicked = { onEvent(FreeFeatureListEvent.RetryClicked) },
                onBookClicked = { onEvent(FreeFeatureListEvent.BookClicked(it)) }
            )
        }
    }
}
