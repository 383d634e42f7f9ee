/*
 * Lays out the series list screen as a Scaffold with a top app bar titled from the UI state. The
 * body is delegated to BooksListContent, which gets the state, the scaffold's inner padding, and
 * the retry and book-click callbacks.
 */
package com.lorvibex.presentation.series

import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.lorvibex.presentation.common.compose.LorviBexTopAppBar
import com.lorvibex.presentation.common.compose.section.BooksListContent
import com.lorvibex.presentation.common.item.ComicForListUiModel

@Composable
fun SeriesListScreen(
    uiState: SeriesListUiState,
    onNavigationIconClicked: () -> Unit,
    onRetryClicked: () -> Unit,
    onBookClicked: (ComicForListUiModel) -> Unit,
) {
    Scaffold(
        topBar = {
            if (!uiState.isLoading) {
                LorviBexTopAppBar(
                    title = { Text(uiState.title) },
                    onNavigationIconClicked = onNavigationIconClicked,
                )
            }
        },
        content = { innerPadding ->
            BooksListContent(
                uiState = uiState,
                padding = innerPadding,
                onRetryClicked = onRetryClicked,
                onBookClicked = onBookClicked,
            )
        },
    )
}
