/*
 * Builds the detail screen's top bar from the shared screen state and the UI state, and sends user
 * actions to a single event callback. The title fades in and out as titleVisibility changes. The
 * back button either switches the local screen type back to the detail view or asks the caller to
 * pop the screen. The action buttons appear only on the loaded, error-free detail view, so sub
 * lists such as episodes hide them.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTopAppBar

/**
 * The bar reads screenState and also writes to it: the back handler sets screenType directly
 * instead of going through onEvent.
 */
private class FreemiumComicDetailTopAppBar(
    private val screenState: FreemiumComicDetailScreenState,
    private val onEvent: (ViewEvent) -> Unit,
    private val uiState: FreemiumComicDetailUiState
) {
    @Composable
    operator fun invoke() {
        LorviBexTopAppBar(
            title = {
                AnimatedVisibility(
                    visible = screenState.titleVisibility.value,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // A single line with an ellipsis stops a long title from making the bar
                    // taller.
                    Text(
                        text = uiState.titleBanner.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            },
            onNavigationClick = {
                // Back from a sub list returns to the detail; from the detail it pops the screen
                if (screenState.screenType != ScreenType.COMIC_DETAIL) {
                    // Setting screenType here changes the shown list without sending an event, so
                    // the caller is never told about this back step.
                    screenState.screenType = ScreenType.COMIC_DETAIL
                } else {
                    onEvent(ViewEvent.OnClickPop)
                }
            },
            actions = {
                val isHistoryVisible = !uiState.isLoading &&
                        !uiState.isError &&
                        screenState.screenType == ScreenType.COMIC_DETAIL
                if (isHistoryVisible) {
                    // For example, while isLoading is true, or while screenType is EPISODES, none
                    // of the three buttons are composed.
                    IconButton(
                        onClick = {
                            onEvent(ViewEvent.OnClickFavorite)
                        }
                    ) {
                        // The icon follows isFavorite from uiState. A tap only sends the event, so
                        // the icon changes only once new state arrives.
                        Icon(
                            painter = painterResource(
                                id = if (uiState.isFavorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off
                            ),
                            contentDescription = null,
                            tint = colorResource(id = R.color.red)
                        )
                    }
                    IconButton(onClick = { onEvent(ViewEvent.OnClickShare) }) {
                        ShareIcon()
                    }
                    IconButton(onClick = { onEvent(ViewEvent.OnClickSearch) }) {
                        SearchIcon()
                    }
                }
            }
        )
    }
}
