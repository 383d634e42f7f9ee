/*
 * Renders the freemium comic detail screen as a stateless Compose layer that draws from the UI
 * states passed in and reports user actions upward as ViewEvent callbacks.
 * FreemiumComicDetailScreen layers a queued message dialog, a generic dialog layout and a bottom
 * sheet around a Scaffold. The Scaffold body shows loading, an error or one of four sub screens.
 * The sub screen comes from screenState.screenType, which this code both reads and writes directly
 * for in-screen navigation; other actions are forwarded through viewEvent.
 * FreemiumComicDetailContent maps each ScreenType to its screen and turns that screen's callbacks
 * into ViewEvent values.
 */
package com.lorvibex.presentation.freemium.detail.detail

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.DialogEvent
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexBottomSheetLayout
import com.lorvibex.presentation.common.compose.LorviBexBottomSheetUiState
import com.lorvibex.presentation.common.compose.LorviBexDialogLayout
import com.lorvibex.presentation.common.compose.LorviBexDialogUiState
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation
import com.lorvibex.presentation.freemium.common.PointBackBubble
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationDialogContentScreen
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent
import com.lorvibex.presentation.freemium.detail.ComicDetailDescription
import com.lorvibex.presentation.freemium.detail.ComicDetailDescriptionBottomSheetContent
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailDialogScreen
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailEventState
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailScreenDialogMessage
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailScreenState
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailUiState
import com.lorvibex.presentation.freemium.detail.ScreenType
import com.lorvibex.presentation.freemium.detail.ViewEvent
import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicBulkPurchaseScreen
import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicBulkPurchaseScreenUiState
import com.lorvibex.presentation.freemium.detail.detail.section.FreemiumComicDetailContents
import com.lorvibex.presentation.freemium.detail.detail.section.FreemiumComicDetailTopBar
import com.lorvibex.presentation.freemium.detail.episode.FreemiumComicDetailEpisodesScreen
import com.lorvibex.presentation.freemium.detail.store.FreemiumComicDetailStoreBooksScreen
import kotlin.collections.firstOrNull

/**
 * Top-level entry for the detail screen. The caller owns all state and receives user actions
 * through viewEvent, dialogEvent and readConfirmationDialogEvent. The last of these defaults to a
 * no-op, so callers that never show read confirmations can leave it out.
 */
@Composable
internal fun FreemiumComicDetailScreen(
    isWideScreen: Boolean,
    uiState: FreemiumComicDetailUiState,
    screenState: FreemiumComicDetailScreenState,
    eventState: FreemiumComicDetailEventState,
    bottomSheetUiState: LorviBexBottomSheetUiState?,
    dialogUiState: LorviBexDialogUiState?,
    bulkPurchaseScreenUiState: FreemiumComicBulkPurchaseScreenUiState,
    onBottomSheetHidden: () -> Unit,
    onDialogDismissed: () -> Unit,
    dialogEvent: (FreemiumComicDetailScreenDialogMessage, DialogEvent) -> Unit,
    readConfirmationDialogEvent: (ComicReadConfirmationViewEvent) -> Unit = {},
    viewEvent: (ViewEvent) -> Unit,
) {
    // Only the first queued message is drawn. Later entries in dialogMessages stay hidden until
    // the list changes, and an empty list draws nothing.
    eventState.dialogMessages.firstOrNull()?.let { message ->
        FreemiumComicDetailDialogScreen(message, dialogEvent)
    }

    // The generic dialog slot renders only ComicReadConfirmation content. The trailing empty
    // lambda supplies nothing for the last slot.
    LorviBexDialogLayout(
        dialogUiState,
        onDialogDismissed,
        {
            when(it) {
                is ComicReadConfirmation -> {
                    // Clicks that ask for dismissal close the dialog before the event is
                    // forwarded, so the readConfirmationDialogEvent handler runs after the
                    // dismissal has already been requested.
                    ComicReadConfirmationDialogContentScreen(
                        it,
                        { event ->
                            if (event.dismissDialogWhenClicked) {
                                onDialogDismissed()
                            }
                            readConfirmationDialogEvent(event)
                        },
                        onDialogDismissed,
                    )
                }
                else -> {
                    // Any other dialog state type throws IllegalStateException during composition,
                    // so a new dialog type needs its own branch here.
                    error("Unknown ui state: $it")
                }
            }
        },
        {
        }
    )

    // The sheet is drawn with zero elevation and a transparent background colour resource, so any
    // visible surface comes from the sheet content itself.
    LorviBexBottomSheetLayout(
        uiState = bottomSheetUiState,
        elevation = 0.dp,
        backgroundColor = colorResource(R.color.transparent),
        sheetContent = {
            when (it) {
                is ComicDetailDescription -> {
                    ComicDetailDescriptionBottomSheetContent(
                        it,
                        { series ->
                            viewEvent(
                                ViewEvent.OnSeriesNameClicked(
                                    series,
                                    ViewEvent.OnSeriesNameClicked.LinkPlace.DETAIL
                                )
                            )
                            // Hides the sheet after forwarding the series click, so one tap both
                            // emits the event and closes the description.
                            onBottomSheetHidden()
                        }
                    )
                }
                else -> {
                    // As with the dialog, an unrecognised sheet state type throws during
                    // composition.
                    error("Unknown ui state: $it")
                }
            }
        },
        onBottomSheetHidden = onBottomSheetHidden,
        content = {
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {
                    FreemiumComicDetailTopBar(
                        uiState = uiState,
                        screenState = screenState,
                        onNavigationIconClicked = {
                            // Leave a sub screen first, pop only from the detail screen
                            if (screenState.screenType != ScreenType.COMIC_DETAIL) {
                                // Going back from EPISODES, STORE_BOOKS or BULK_PURCHASE only
                                // rewrites screenType here and never emits OnClickPop, so the
                                // caller is not told about sub screen navigation.
                                screenState.screenType = ScreenType.COMIC_DETAIL
                            } else {
                                viewEvent(ViewEvent.OnClickPop)
                            }
                        },
                        onFavoriteButtonClicked = {
                            viewEvent(ViewEvent.OnClickFavorite)
                        },
                        onShareButtonClicked = {
                            viewEvent(ViewEvent.OnClickShare)
                        },
                        onSearchButtonClicked = {
                            viewEvent(ViewEvent.OnClickSearch)
                        },
                        onCancelChoiceButtonClicked = {
                            viewEvent(ViewEvent.OnClickCancelChoice)
                        },
                        onAllSelectButtonClicked = {
                            viewEvent(ViewEvent.OnClickAllSelect)
                        },
                    )
                },
            ) { padding ->
                if (uiState.isLoading) {
                    // Loading takes priority over error, so if both flags are set the loading
                    // screen is shown. Sub screen content appears only when neither flag is set.
                    LoadingScreen(loadingParams = padding)
                } else if (uiState.isError) {
                    ErrorScreen(padding) {
                        // Retry is delegated: the error screen only emits OnErrorClick, and
                        // reloading is left to whoever handles viewEvent.
                        viewEvent(ViewEvent.OnErrorClick)
                    }
                } else {
                    // Crossfade animates between sub screens whenever screenType changes. Its
                    // lambda receives the screen type being drawn, which can be the outgoing one
                    // during the fade. FreemiumComicDetailContent is given that value instead of
                    // reading screenState again, so each fading layer keeps its own screen.
                    Crossfade(
                        targetState = screenState.screenType,
                        modifier = Modifier.padding(padding),
                        label = "FreemiumComicDetailScreen",
                    ) { screenType ->
                        FreemiumComicDetailContent(
                            screenType,
                            isWideScreen,
                            uiState,
                            screenState,
                            bulkPurchaseScreenUiState,
                            viewEvent,
                        )
                    }
                }
            }
        },
    )
}

/**
 * Chooses the body for one ScreenType and adapts each sub screen's callbacks into ViewEvent
 * values. It takes the parent's screenState because some clicks navigate by writing screenType.
 */
@Composable
private fun FreemiumComicDetailContent(
    type: ScreenType,
    isWideScreen: Boolean,
    state: FreemiumComicDetailUiState,
    screenState: FreemiumComicDetailScreenState,
    bulkPurchaseScreenUiState: FreemiumComicBulkPurchaseScreenUiState,
    onViewEvent: (ViewEvent) -> Unit,
) {
    when (type) {
        ScreenType.COMIC_DETAIL -> {
            FreemiumComicDetailContents(
                isWideScreen,
                state,
                screenState,
            ) { event ->
                when(event) {
                    // Opening the full episode or store book list is handled here by switching
                    // screenType and is not forwarded. The caller never sees OnClickAllEpisodes or
                    // OnClickAllStoreBooks.
                    ViewEvent.OnClickAllEpisodes -> {
                        screenState.screenType = ScreenType.EPISODES
                    }
                    ViewEvent.OnClickAllStoreBooks -> {
                        screenState.screenType = ScreenType.STORE_BOOKS
                    }
                    // Bulk purchase is both forwarded and navigated: the event goes out first,
                    // then the screen switches to BULK_PURCHASE.
                    ViewEvent.OnShowBulkPurchase -> {
                        onViewEvent(event)
                        screenState.screenType = ScreenType.BULK_PURCHASE
                    }
                    else -> {
                        // All other detail events pass through unchanged.
                        onViewEvent(event)
                    }
                }
            }
        }
        ScreenType.EPISODES -> {
            FreemiumComicDetailEpisodesScreen(
                state.episodesUiState,
                state.promotionPointBackEvent,
                state.availablePromotionPointBackEvents,
                state.availableCoin,
            ) { episodeId ->
                val promotionPointBackEvent = state.promotionPointBackEvent
                if (state.availableCoin && promotionPointBackEvent != null) {
                    PointBackBubble(promotionPointBackEvent.pointBackPercentage)
                }
                // The episode click sends availablePromotionPointBackEvents along with the episode
                // id, as that list stands at click time.
                onViewEvent(ViewEvent.OnClickEpisodeItem(episodeId, state.availablePromotionPointBackEvents))
            }
        }
        ScreenType.STORE_BOOKS -> {
            // Free and paid store book taps come through separate callbacks and are reported as
            // distinct events.
            FreemiumComicDetailStoreBooksScreen(
                state.storeBooksUiState,
                { storeBook ->
                    onViewEvent(ViewEvent.OnClickFreeStoreBook(storeBook))
                },
                { storeBook ->
                    onViewEvent(ViewEvent.OnClickPaidStoreBook(storeBook))
                },
            )
        }
        ScreenType.BULK_PURCHASE -> {
            // The bulk purchase screen's four callbacks map to adding coins, buying an episode
            // range, changing the selection and relaying its own dialog messages. The purchase
            // request adds the comic key and revenue model type from the detail UI state to the
            // chosen range and purchase info. The handler therefore gets everything it needs in
            // one event.
            FreemiumComicBulkPurchaseScreen(
                bulkPurchaseScreenUiState,
                {
                    // The add-coins tap carries no data, and any navigation it causes is up to the
                    // viewEvent handler.
                    onViewEvent(ViewEvent.OnClickAddCoins)
                },
                { purchaseInfo, fromEpisodeId, toEpisodeId ->
                    onViewEvent(
                        ViewEvent.OnBulkPurchaseEpisodes(
                            state.key,
                            purchaseInfo,
                            fromEpisodeId,
                            toEpisodeId,
                            state.header.revenueModelType
                        )
                    )
                },
                { offset, totalCount, purchaseType ->
                    onViewEvent(ViewEvent.OnSelectedEpisodeItem(offset, totalCount, purchaseType))
                }
            ) { bulkPurchaseScreenDialogMessage, dialogEvent ->
                onViewEvent(ViewEvent.OnBulkPurchaseScreenDialogMessage(bulkPurchaseScreenDialogMessage, dialogEvent))
            }
        }
    }
}

@Composable
private fun Preview() {
    LorviBexTheme {
    }
}
