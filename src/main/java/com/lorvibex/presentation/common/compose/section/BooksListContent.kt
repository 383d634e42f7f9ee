/*
 * Draws a books list screen from a BooksListUiState. It shows a loading screen, an error screen
 * whose button calls onRetryClicked, or a scrolling column with an optional remote banner followed
 * by one row per comic. Tapping a row passes that row's comic model back through onBookClicked.
 */
package com.lorvibex.presentation.common.compose.section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorvibex.presentation.common.compose.BannerFromRemote
import com.lorvibex.presentation.common.compose.ComicRowForList
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.item.ComicForListUiModel

@Composable
fun BooksListContent(
    uiState: BooksListUiState,
    padding: PaddingValues,
    onRetryClicked: () -> Unit,
    onBookClicked: (ComicForListUiModel) -> Unit,
) {
    // Loading is checked before error, so a state with both flags set shows only the loading
    // screen. The list appears only when neither flag is set.
    when {
        uiState.isLoading -> {
            LoadingScreen(
                loadingParams = padding,
            )
        }
        uiState.isError -> {
            ErrorScreen(
                onErrorButtonClicked = { onRetryClicked() },
            )
        }
        else -> {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                // A null imageUrl leaves out the banner item, so the column starts directly with
                // the comic rows.
                uiState.imageUrl?.let { imageUrl ->
                    item {
                        BannerFromRemote(
                            contentScale = ContentScale.FillWidth,
                            imageUrl = imageUrl,
                        )
                    }
                }
                if (uiState.comicForListUiModels.isNotEmpty()) {
                    items(uiState.comicForListUiModels) { comic ->
                        ComicRowForList(
                            uiModel = comic,
                            onClick = { onBookClicked(comic) },
                        )
                    }
                }
            }
        }
    }
}
