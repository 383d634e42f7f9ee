/*
 * Holds the Compose UI state of the comic detail screen: which screen and episode page are shown,
 * plus the list scroll position. Derived flags for the header title, the footer and back handling
 * are read from these values. rememberFreemiumComicDetailScreenState creates the state once and
 * stores it through a list saver, so it survives recreation.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope

class FreemiumComicDetailScreenState(
    initialScreenType: ScreenType,
    initialEpisodePageType: EpisodePageType,
    firstVisibleItemIndex: Int,
    firstVisibleItemScrollOffset: Int,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * With referential equality, a write counts as a change only when a different instance is
     * assigned, so setting the same value again does not recompose readers.
     */
    var screenType by mutableStateOf(initialScreenType, referentialEqualityPolicy())
    var episodePageType by mutableStateOf(initialEpisodePageType, referentialEqualityPolicy())

    /**
     * Built from the given index and offset, so a restored state reopens the list at the same
     * scroll position.
     */
    val listState = LazyListState(
        firstVisibleItemIndex = firstVisibleItemIndex,
        firstVisibleItemScrollOffset = firstVisibleItemScrollOffset,
    )

    /**
     * The title shows on any non-detail screen, or on the detail screen once the first item has
     * scrolled away. derivedStateOf recomputes on scroll, but readers recompose only when the
     * Boolean flips.
     */
    val isHeaderTitleVisible: Boolean by derivedStateOf {
        screenType != ScreenType.COMIC_DETAIL ||
                listState.firstVisibleItemIndex > 0
    }

    val isFooterVisible: Boolean by derivedStateOf {
        episodePageType == EpisodePageType.EPISODE
    }

    val isBackHandlerEnabled: Boolean by derivedStateOf {
        screenType != ScreenType.COMIC_DETAIL
    }

    /**
     * Back sends any sub screen to the comic detail screen and does nothing there, matching
     * isBackHandlerEnabled being false on that screen.
     */
    fun onBack() {
        if (screenType != ScreenType.COMIC_DETAIL) {
            screenType = ScreenType.COMIC_DETAIL
        }
    }

    companion object {
        /**
         * Save and restore share one order (screen type, episode page type, first visible index,
         * scroll offset); changing one side alone breaks the casts in restore.
         */
        fun Saver(coroutineScope: CoroutineScope): Saver<FreemiumComicDetailScreenState, *> =
            listSaver(
                save = { state ->
                    listOf(
                        state.screenType,
                        state.episodePageType,
                        state.listState.firstVisibleItemIndex,
                        state.listState.firstVisibleItemScrollOffset,
                    )
                },
                restore = { list ->
                    FreemiumComicDetailScreenState(
                        initialScreenType = run {
                            // For example, a saved BULK_PURCHASE with index 5 and offset 20
                            // restores as COMIC_DETAIL, still scrolled to item 5 at offset 20.
                            val screenType = (list[0] as ScreenType)
                            if (screenType == ScreenType.BULK_PURCHASE) {
                                // 一括購入画面は復元せず作品詳細に戻す
                                ScreenType.COMIC_DETAIL
                            } else {
                                screenType
                            }
                        },
                        initialEpisodePageType = list[1] as EpisodePageType,
                        firstVisibleItemIndex = list[2] as Int,
                        firstVisibleItemScrollOffset = list[3] as Int,
                        coroutineScope = coroutineScope,
                    )
                },
            )
    }
}

@Composable
fun rememberFreemiumComicDetailScreenState(
    isStoreBook: Boolean = false,
    initialScreenType: ScreenType = ScreenType.COMIC_DETAIL,
    initialEpisodePageType: EpisodePageType = if (isStoreBook) {
        EpisodePageType.STORE_BOOK
    } else {
        EpisodePageType.EPISODE
    },
    firstVisibleItemIndex: Int = 0,
    firstVisibleItemScrollOffset: Int = 0,
): FreemiumComicDetailScreenState {
    val coroutineScope = rememberCoroutineScope()
    // The initial arguments are used only when no saved state exists. Because coroutineScope is a
    // key, a new scope discards the saved state and builds a fresh one.
    return rememberSaveable(
        coroutineScope,
        saver = FreemiumComicDetailScreenState.Saver(
            coroutineScope = coroutineScope,
        )
    ) {
        FreemiumComicDetailScreenState(
            initialScreenType = initialScreenType,
            initialEpisodePageType = initialEpisodePageType,
            firstVisibleItemIndex = firstVisibleItemIndex,
            firstVisibleItemScrollOffset = firstVisibleItemScrollOffset,
            coroutineScope = coroutineScope,
        )
    }
}
