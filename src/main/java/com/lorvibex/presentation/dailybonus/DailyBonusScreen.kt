/*
 * Renders the daily bonus screen from a ready-made DailyBonusScreenUiState and turns every user
 * action into a DailyBonusEvent passed to one onEvent callback. DailyBonusScreen builds the top
 * bar, dialogs and either a loading view or the scrolling content, then draws the received-item
 * screen on top of it. DailyBonusContent adds the recommendation section only after a movie is
 * complete. TrackSectionEvent watches the hoisted LazyListState and reports when that section
 * becomes the first visible list item.
 */
package com.lorvibex.presentation.dailybonus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.ProgressDialog
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.dailybonus.section.DailyBonusBookshelfButton
import com.lorvibex.presentation.dailybonus.section.DailyBonusCard
import com.lorvibex.presentation.dailybonus.section.DailyBonusItemCard
import com.lorvibex.presentation.dailybonus.section.DailyBonusProgress
import com.lorvibex.presentation.dailybonus.section.DailyBonusScreenTopBar
import com.lorvibex.presentation.dailybonus.section.RemainCountText
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Stateless: scroll position, dialog message and UI state come from the caller. The caller must
 * pass the same LazyListState across recompositions, because TrackSectionEvent restarts its
 * watcher whenever that object changes.
 */
@Composable
fun DailyBonusScreen(
    uiState: DailyBonusScreenUiState,
    enabled: Boolean,
    lazyListState: LazyListState,
    dialogMessage: DailyBonusDialogMessage?,
    onEvent: (DailyBonusEvent) -> Unit,
) {
    // The top bar stays visible in both loading and loaded states, so ticket and saving-time
    // counts show even before content arrives.
    Scaffold(
        topBar = {
            DailyBonusScreenTopBar(
                premiumTicketCount = uiState.premiumTicketCount,
                savingTimeItemCount = uiState.savingTimeItemCount,
                onCloseClicked = { onEvent(DailyBonusEvent.CloseClicked) }
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // Called before and apart from the isLoading branch, so the lottery progress dialog or
            // a message dialog can appear while the loading screen is shown.
            DailyBonusDialogs(uiState, dialogMessage, onEvent)

            // While loading, DailyBonusContent is not composed at all, so neither the list nor the
            // recommendation tracking runs.
            if (uiState.isLoading) {
                LoadingScreen()
            } else {
                DailyBonusContent(uiState, lazyListState, onEvent)
            }
        }
    }
    // Composed after the Scaffold, so it is drawn over the whole screen. Both the flag and a
    // non-null item are required. The OK click only sends an event, so hiding it depends on the
    // caller updating uiState.
    if (uiState.showDailyBonusItem && uiState.dailyBonusItem != null) {
        ReceiveItemsScreen(
            item = uiState.dailyBonusItem,
            isFullScreen = enabled,
            emitAction = {
                onEvent(DailyBonusEvent.OKButtonClicked)
            }
        )
    }
}

@Composable
private fun DailyBonusDialogs(
    uiState: DailyBonusScreenUiState,
    dialogMessage: DailyBonusDialogMessage?,
    onEvent: (DailyBonusEvent) -> Unit,
) {
    // The empty onDismissRequest means the user cannot dismiss the dialog. It goes away only when
    // isProgressLottery turns false.
    if (uiState.isProgressLottery) {
        ProgressDialog(
            "抽選中...",
            onDismissRequest = {},
        )
    }
    // Each callback result is wrapped with its message, so the event handler knows which dialog
    // produced it.
    if (dialogMessage != null) {
        DailyBonusDialogScreen(
            dialogMessage = dialogMessage,
        ) { message, event ->
            onEvent(
                DailyBonusEvent.DailyBonusDialogEvent(
                    message,
                    event,
                )
            )
        }
    }
}

@Composable
private fun DailyBonusContent(
    uiState: DailyBonusScreenUiState,
    lazyListState: LazyListState,
    onEvent: (DailyBonusEvent) -> Unit,
) {
    // Tracking needs both values but ignores screenType. In DEFAULT the keyed recommendation item
    // is never added, so the watcher runs but never fires.
    uiState.dailyBonusItem?.let { dailyBonusItem ->
        uiState.recommendComic?.let { recommendComic ->
            // おすすめ作品が先頭に表示されたらイベントを送る
            TrackSectionEvent(
                lazyListState = lazyListState,
                dailyBonusItem = dailyBonusItem,
                comicItem = recommendComic,
                onEvent = onEvent,
            )
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(SemanticColor.DailyBonus.background),
        state = lazyListState,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each item block is one list entry, so the spacers scroll together with the content they
        // surround.
        item {
            Spacer(modifier = Modifier.height(26.dp))
            RemainCountText(uiState.usableMovieCount)
            Spacer(modifier = Modifier.height(6.dp))
        }
        item {
            DailyBonusProgress(
                progress = uiState.progress,
            )
            Spacer(modifier = Modifier.height(24.dp))
        }

        item {
            // Reward info shows only in DEFAULT. The click sends the usableMovieCount read at this
            // composition, so the event carries the count the user saw.
            DailyBonusCard(
                showRewardInfo = uiState.screenType == DailyBonusScreenType.DEFAULT,
                watchCmCount = uiState.usableMovieCount,
                onWatchCmClicked = { onEvent(DailyBonusEvent.WatchCmClicked(uiState.usableMovieCount)) },
            )
        }

        // All three must hold. The nulls are checked here so the item lambda below can read
        // dailyBonusItem and recommendComic without further checks.
        if (uiState.screenType == DailyBonusScreenType.MOVIE_COMPLETE &&
            uiState.dailyBonusItem != null &&
            uiState.recommendComic != null
        ) {
            // A separate unkeyed entry placed just before the recommendation card.
            item(content = ComposableSingletonsDailyBonusScreen.lambda1)

            // This key must equal the string compared in TrackSectionEvent. If only one is
            // changed, the shown event silently stops. isFavorite hides the card's balloon.
            item(key = "DAILY_BONUS_RECOMMEND") {
                DailyBonusItemCard(
                    itemType = uiState.dailyBonusItem,
                    imageUrl = uiState.recommendComic.imageUrl,
                    title = uiState.recommendComic.title,
                    author = uiState.recommendComic.publisher,
                    isBalloonHidden = uiState.recommendComic.isFavorite,
                    onFavoriteClicked = {
                        onEvent(
                            DailyBonusEvent.FavoriteClicked(
                                key = uiState.recommendComic.key,
                                title = uiState.recommendComic.title,
                                remainDailyBonusCount = uiState.usableMovieCount,
                            )
                        )
                    },
                    onReadFreeClicked = {
                        onEvent(
                            DailyBonusEvent.ReadFreeClicked(
                                key = uiState.recommendComic.key,
                                title = uiState.recommendComic.title,
                                remainDailyBonusCount = uiState.usableMovieCount,
                            )
                        )
                    },
                )

                Spacer(modifier = Modifier.height(24.dp))

                DailyBonusBookshelfButton(
                    onClick = {
                        onEvent(DailyBonusEvent.BookshelfClicked)
                    },
                )

                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

@Composable
private fun TrackSectionEvent(
    lazyListState: LazyListState,
    dailyBonusItem: DailyBonusScreenUiState.DailyBonusItem,
    comicItem: DailyBonusScreenUiState.ComicItem,
    onEvent: (DailyBonusEvent) -> Unit,
) {
    // Keyed only on lazyListState, so the collector is not restarted when the item or comic
    // changes.
    LaunchedEffect(lazyListState) {
        // Re-evaluated on each layout change. For example, if the first visible key goes from
        // index 0's default key to DAILY_BONUS_RECOMMEND, one event is sent. Further scrolling
        // within that item emits the same key, which distinctUntilChanged drops. Scrolling away
        // and back sends the event again.
        snapshotFlow {
            lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()?.key
        }.distinctUntilChanged().filter {
            it == "DAILY_BONUS_RECOMMEND"
        }.collect {
            onEvent(DailyBonusEvent.DailyBonusRecommendShown(comicItem, dailyBonusItem))
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewDailyBonusScreen() {
    // DEFAULT with 5 movies and no item or comic, so only the count, progress and card entries
    // appear.
    DailyBonusScreen(
        uiState = DailyBonusScreenUiState(
            screenType = DailyBonusScreenType.DEFAULT,
            usableMovieCount = 5,
        ),
        enabled = false,
        lazyListState = rememberLazyListState(),
        dialogMessage = null,
        onEvent = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewDailyBonusScreen1() {
    // MOVIE_COMPLETE with a premium ticket and a non-favorite comic, showing the recommendation
    // section with its balloon.
    DailyBonusScreen(
        uiState = DailyBonusScreenUiState(
            screenType = DailyBonusScreenType.MOVIE_COMPLETE,
            dailyBonusItem = DailyBonusScreenUiState.DailyBonusItem.PremiumTicket(""),
            usableMovieCount = 4,
            recommendComic = DailyBonusScreenUiState.ComicItem(
                key = "key",
                imageUrl = "",
                title = "ダミータイトル",
                publisher = "Sample Publisher",
                isFavorite = false,
                ),
            ),
        enabled = false,
        lazyListState = rememberLazyListState(),
        dialogMessage = null,
        onEvent = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewDailyBonusScreen2() {
    // Same as the previous case but with a SavingTimeItem, to check the card for the other item
    // type.
    DailyBonusScreen(
        uiState = DailyBonusScreenUiState(
            screenType = DailyBonusScreenType.MOVIE_COMPLETE,
            dailyBonusItem = DailyBonusScreenUiState.DailyBonusItem.SavingTimeItem(5, ""),
            usableMovieCount = 4,
            recommendComic = DailyBonusScreenUiState.ComicItem(
                key = "key",
                imageUrl = "",
                title = "ダミータイトル",
                publisher = "Sample Publisher",
                isFavorite = false,
            ),
        ),
        enabled = false,
        lazyListState = rememberLazyListState(),
        dialogMessage = null,
        onEvent = {},
    )
}


@Preview(showBackground = true)
@Composable
private fun PreviewDailyBonusScreen3() {
    // Edge case with zero remaining movies and a favorite comic, so the balloon is hidden.
    DailyBonusScreen(
        uiState = DailyBonusScreenUiState(
            screenType = DailyBonusScreenType.MOVIE_COMPLETE,
            dailyBonusItem = DailyBonusScreenUiState.DailyBonusItem.PremiumTicket(""),
            usableMovieCount = 0,
            recommendComic = DailyBonusScreenUiState.ComicItem(
                key = "key",
                imageUrl = "",
                title = "ダミータイトル",
                publisher = "Sample Publisher",
                isFavorite = true,
            ),
        ),
        enabled = false,
        lazyListState = rememberLazyListState(),
        dialogMessage = null,
        onEvent = {},
    )
}
