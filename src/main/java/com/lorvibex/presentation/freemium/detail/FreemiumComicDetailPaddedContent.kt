/*
 * Chooses what the comic detail body shows inside the padding it is given: a loading screen, an
 * error screen with retry, or one of three sub-screens picked by the screen state's screen type.
 * The constructor captures the UI state, the screen state, a tab-visibility flag and one event
 * callback, and invoke renders from them. User actions on the sub-screens are turned into
 * ViewEvent values and sent to that single callback.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.freemium.detail.episodes.FreemiumComicDetailEpisodesScreen
import com.lorvibex.presentation.freemium.detail.storebooks.FreemiumComicDetailStoreBooksScreen

class FreemiumComicDetailPaddedContent(
    private val uiState: FreemiumComicDetailUiState,
    private val onViewEvent: (ViewEvent) -> Unit,
    private val screenState: FreemiumComicDetailScreenState,
    private val isTabVisible: Boolean,
) {

    /**
     * Declared as operator invoke so a holder can call the instance directly with the padding, as
     * it would a composable lambda.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Loading is checked first, so when isLoading and isError are both true only the loading
        // screen shows.
        when {
            uiState.isLoading -> LoadingScreen(outerPadding = padding)
            uiState.isError -> ErrorScreen(outerPadding = padding, retryEventHandler(onViewEvent))
            else -> {
                // Padding is applied to the Crossfade, so each sub-screen receives it once; when
                // screenType changes, the old and new sub-screens fade into each other.
                Crossfade(
                    modifier = Modifier.padding(padding),
                    targetState = screenState.screenType
                ) {
                    when (it) {
                        ScreenType.Contents -> FreemiumComicDetailContents(
                            isTabVisible = isTabVisible,
                            uiState = uiState,
                            screenState = screenState,
                            onContentEvent = contentEventHandler(screenState, onViewEvent),
                        )
                        // The trailing lambda wraps the clicked episode in OnClickEpisodeItem.
                        ScreenType.AllEpisodes -> FreemiumComicDetailEpisodesScreen(uiState.episodesUiState) {
                            onViewEvent(ViewEvent.OnClickEpisodeItem(it))
                        }
                        // Free and paid store books are sent as two distinct events, so the
                        // handler can treat them differently.
                        ScreenType.StoreBooks -> FreemiumComicDetailStoreBooksScreen(
                            uiState = uiState.storeBooksUiState,
                            onClickFreeBook = { storeBook ->
                                onViewEvent(ViewEvent.OnClickFreeStoreBook(storeBook))
                            },
                            onClickPaidBook = { storeBook ->
                                onViewEvent(ViewEvent.OnClickPaidStoreBook(storeBook))
                            },
                        )
                    }
                }
            }
        }
    }
}
