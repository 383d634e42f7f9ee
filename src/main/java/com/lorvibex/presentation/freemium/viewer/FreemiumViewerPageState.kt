/*
 * Holds the viewer's scroll state in one of two forms, chosen once at construction: a list state
 * in single mode, or a pager state otherwise. The other form stays null. currentPage, movePage and
 * pageOffset read whichever form exists. realPagerState and realListState hand the raw state to
 * the UI, so they must only be read in the matching mode.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

// pager/listのState保持を兼用
@Stable
class FreemiumViewerPageState(
    isSingleMode: Boolean,
    currentPage: Int,
    totalPageCount: Int,
) {
    /**
     * Wrapped in a MutableState with neverEqualPolicy so that every assignment in
     * recreatePagerState counts as a change, and readers of realPagerState pick up the new pager.
     */
    private val pagerState: MutableState<PagerState>? =
        if (isSingleMode)
            null
        else {
            mutableStateOf(
                DisplayModePagerState(
                    initialCurrentPage = currentPage,
                    totalPageCount = totalPageCount
                ),
                neverEqualPolicy()
            )
        }

    private var listState: LazyListState? = if (isSingleMode) {
        LazyListState(
            currentPage
        )
    } else null

    val currentPage: Int
        get() {
            pagerState?.value?.let {
                return it.currentPage
            }
            listState?.let {
                return it.firstVisibleItemIndex
            }
            return 0
        }

    suspend fun moveNextPage() {
        movePage(pageIndex = currentPage + 1)
    }

    suspend fun movePrevPage() {
        movePage(pageIndex = currentPage - 1)
    }

    // pageIndex は pagerIndex
    suspend fun movePage(pageIndex: Int) {
        // Pager moves animate and ignore targets outside 0 until pageCount. List moves jump
        // without animation and only reject negative indexes. In both forms, a call made while a
        // scroll is running is ignored.
        pagerState?.value?.let {
            if (it.isScrollInProgress) return
            if (pageIndex < 0 || pageIndex >= it.pageCount) return
            it.animateScrollToPage(pageIndex)
        }
        listState?.let {
            if (it.isScrollInProgress) return
            if (pageIndex < 0) return
            it.scrollToItem(pageIndex)
        }
    }

    fun recreatePagerState(currentPage: Int, totalPageCount: Int) {
        pagerState?.value = DisplayModePagerState(
            initialCurrentPage = currentPage,
            totalPageCount = totalPageCount
        )
    }

    /**
     * Throws in single mode, because pagerState is null there.
     */
    val realPagerState: PagerState
        get() = pagerState!!.value

    val realListState: LazyListState
        get() = listState!!

    val pageOffset: Int
        get() {
            listState?.let {
                return it.firstVisibleItemScrollOffset
            }
            return 0
        }

    class DisplayModePagerState(
        initialCurrentPage: Int,
        private val totalPageCount: Int,
    ) : PagerState(currentPage = initialCurrentPage, currentPageOffsetFraction = 0f) {
        override val pageCount: Int
            get() = totalPageCount
    }
}
