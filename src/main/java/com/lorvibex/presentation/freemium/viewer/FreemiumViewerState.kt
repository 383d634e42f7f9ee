/*
 * Holds a comic viewer's screen state: a display mode for each orientation, a pager state sized
 * for the active mode, page navigation and page-move reporting. Changing the mode converts the
 * current pager index to a page number under the old mode and back to an index under the new one,
 * then rebuilds the pager state. Navigation calls run in the supplied coroutine scope. Reported
 * page moves are flagged as user-driven except the first one and the one right after a mode
 * switch. The Saver keeps the page number and both modes, which are enough to rebuild the state.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@Stable
class FreemiumViewerState(
    private val isWebtoon: Boolean,
    val currentOrientation: ScreenOrientation,
    pagesCollection: FreemiumViewerPagesCollection,
    private val coroutineScope: CoroutineScope,
    pageNumber: Int,
    initialDisplayModeOfPortrait: FreemiumViewerDisplayMode = FreemiumViewerDisplayMode.SINGLE,
    initialDisplayModeOfLandscape: FreemiumViewerDisplayMode =
        if (isWebtoon) {
            /**
             * Webtoons default to one page per screen in landscape; other titles default to a
             * two-page spread.
             */
            FreemiumViewerDisplayMode.SINGLE
        } else {
            FreemiumViewerDisplayMode.DOUBLE_LEFT_START
        },
) {
    // Both orientations are always put in as keys, and no code here removes them, so the `!!`
    // lookups below hold.
    private var displayModes = mutableStateMapOf(
        ScreenOrientation.PORTRAIT to initialDisplayModeOfPortrait,
        ScreenOrientation.LANDSCAPE to initialDisplayModeOfLandscape,
    )

    // Reads the snapshot map, so it recomputes whenever the mode for this orientation is replaced.
    val currentDisplayMode: FreemiumViewerDisplayMode by derivedStateOf {
        displayModes[currentOrientation]!!
    }

    val displayModeOfLandscape: FreemiumViewerDisplayMode by derivedStateOf {
        displayModes[ScreenOrientation.LANDSCAPE]!!
    }

    // The starting pager index and page count both come from the active mode, so the same page
    // number maps to a different index in single and double modes.
    val pageState = FreemiumViewerPageState(
        isSingleMode = isWebtoon, // the list (single-column) state is the webtoon one
        currentPage = pagesCollection.getPagerIndexFromPageNumber(
            pageNumber = pageNumber,
            displayMode = currentDisplayMode,
        ),
        totalPageCount = pagesCollection.getPages(currentDisplayMode).size,
    )

    // Toggles between the two modes, keeping the same page on screen across the switch.
    fun changeDisplayMode(pagesCollection: FreemiumViewerPagesCollection) {
        val newDisplayMode = when (currentDisplayMode) {
            FreemiumViewerDisplayMode.SINGLE -> FreemiumViewerDisplayMode.DOUBLE_LEFT_START
            FreemiumViewerDisplayMode.DOUBLE_LEFT_START -> FreemiumViewerDisplayMode.SINGLE
        }

        // Computed before the map is written, because currentDisplayMode still reads the old mode
        // here.
        val newPagerIndex = pagesCollection.getPagerIndexFromPageNumber(
            pageNumber = pagesCollection.getPageNumberFromPagerIndex(
                pageIndex = pageState.currentPage,
                displayMode = currentDisplayMode,
            ),
            displayMode = newDisplayMode,
        )
        // Set before the pager is rebuilt, so the page change it causes is reported as not made by
        // the user.
        isChangingDisplayMode = true
        displayModes[currentOrientation] = newDisplayMode
        // Runs after the map write, so currentDisplayMode in the page count below already reads
        // the new mode.
        pageState.recreatePagerState(
            currentPage = newPagerIndex,
            totalPageCount = pagesCollection.getPages(currentDisplayMode).size,
        )

    }

    // ページの遷移ボタンを押した際の遷移
    // -- start --//

    fun moveNextPage() {
        // Launched in the given scope so callers can trigger navigation without suspending.
        coroutineScope.launch {
            pageState.moveNextPage()
        }
    }

    fun movePage(pageIndex: Int) {
        coroutineScope.launch {
            pageState.movePage(pageIndex)
        }
    }

    fun movePrevPage() {
        coroutineScope.launch {
            pageState.movePrevPage()
        }
    }

    // pageStateのcurrentPageを監視してonPageMovedへ通知する
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun observeOnPageMoved(onPageMoved: (pageNumber: Int, isUserScroll: Boolean) -> Unit) {
        // Also emits when only the scroll offset changes, so onPageMoved may get the same page
        // number several times.
        combine(
            snapshotFlow { pageState.currentPage },
            snapshotFlow { pageState.pageOffset },
            ::Pair,
        )
            .distinctUntilChanged()
            .collect { (currentPage, _) ->
                onPageMoved(currentPage, !isChangingDisplayMode)
                // Cleared after each report; because its initial value is true, the very first
                // report is also flagged as not user-driven.
                isChangingDisplayMode = false
            }
    }

    // 表示モード切替直後のページ移動はユーザー操作として扱わない
    private var isChangingDisplayMode = true

    // -- end --//
    var currentPagerIndex: Int = 0

    fun updateCurrentPagerIndex(index: Int) {
        currentPagerIndex = index
    }

    companion object {
        /**
         * The page number is taken under the saved orientation's mode, so it stays valid if the
         * restored state opens in a different mode.
         */
        fun Saver(
            isWebtoon: Boolean,
            screenOrientation: ScreenOrientation,
            pagesCollection: FreemiumViewerPagesCollection,
            coroutineScope: CoroutineScope,
        ): Saver<FreemiumViewerState, *> = listSaver(
            save = {
                listOf(
                    pagesCollection.getPageNumberFromPagerIndex(
                        pageIndex = it.pageState.currentPage,
                        displayMode = it.displayModes[screenOrientation]!!,
                    ),
                    it.displayModes[ScreenOrientation.PORTRAIT],
                    it.displayModes[ScreenOrientation.LANDSCAPE],
                )
            },
            restore = {
                FreemiumViewerState(
                    isWebtoon = isWebtoon,
                    currentOrientation = screenOrientation,
                    pagesCollection = pagesCollection,
                    coroutineScope = coroutineScope,
                    pageNumber = it[0] as Int,
                    initialDisplayModeOfPortrait = it[1] as FreemiumViewerDisplayMode,
                    initialDisplayModeOfLandscape = it[2] as FreemiumViewerDisplayMode,
                )
            },
        )
    }
}
