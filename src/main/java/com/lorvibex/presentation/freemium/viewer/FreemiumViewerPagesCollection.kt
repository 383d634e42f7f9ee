/*
 * Builds, once per instance, the page lists for two display modes from a flat list of pages.
 * Single mode keeps the list as it is. The left-start double mode shows the first manga page
 * alone, then joins following pairs of manga pages into spreads. Each list is wrapped with a table
 * that maps pager indexes to the page numbers they cover. The query methods read that table, or
 * the page at a pager index, for the requested mode. Asking for a mode that is not in the map
 * makes every lookup throw.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerDoubleMangaPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerLastPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerLastPageForMedalLastEpisode
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerMangaPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerPageType
import timber.log.Timber

class FreemiumViewerPagesCollection(pages: List<FreemiumViewerPage>, val mangaPageSize: Int = 0) {
    private val cachedPagesMap =  buildMap {
        // 解放条件/ヒントページは2ページ構成とできないので1ページ固定。それ以外はdoubleにまとめる。
        put(key = FreemiumViewerDisplayMode.SINGLE, value = CachedPages(pages))
        put(
            key = FreemiumViewerDisplayMode.DOUBLE_LEFT_START,
            value = CachedPages(
                buildList {
                    val head = pages.getOrNull(0)
                    if (head is FreemiumViewerMangaPage) {
                        // DoublePagerモード時は表紙1pageのみ。
                        add(
                            FreemiumViewerDoubleMangaPage(
                                leftPage = head,
                                rightPage = null,
                                secretKey = head.secretKey
                            )
                        )
                    } else if (head != null) {
                        add(head)
                    }
                    makePages(list = this, pages = pages, start = 1)
                }
            )
        )
    }

    /**
     * Walks pages from start and appends to list. A non-manga page is copied as it is. A manga
     * page is paired with the next page when that is also a manga page, and the earlier page goes
     * in rightPage. A manga page followed by a non-manga page, or by the end, becomes a spread
     * with leftPage null. Example: manga pages 1, 2 and 3 followed by a last page give spreads
     * (left 2, right 1) and (left null, right 3), then the last page.
     */
    private fun makePages(
        list: MutableList<FreemiumViewerPage>,
        pages: List<FreemiumViewerPage>,
        start: Int
    ) {
        var index = start
        while (index < pages.size) {
            val page = pages[index]
            if (page !is FreemiumViewerMangaPage) {
                list.add(page)
                index += 1
                continue
            }
            val nextIndex = index + 1
            when (val nextPage = pages.getOrNull(nextIndex)) {
                is FreemiumViewerMangaPage -> {
                    list.add(
                        FreemiumViewerDoubleMangaPage(
                            leftPage = nextPage,
                            rightPage = page,
                            secretKey = page.secretKey
                        )
                    )
                }
                null -> list.add(
                    // 漫画ページ数=奇数の時の最終pageのdouble化
                    FreemiumViewerDoubleMangaPage(
                        leftPage = null,
                        rightPage = page,
                        secretKey = page.secretKey
                    )
                )
                else -> {
                    list.add(
                        FreemiumViewerDoubleMangaPage(
                            leftPage = null,
                            rightPage = page,
                            secretKey = page.secretKey
                        )
                    )
                    // The non-manga page is added right after the half-empty spread, so the order
                    // of pages is kept.
                    list.add(nextPage)
                }
            }
            // Advancing by two also covers the non-manga page already added in the else branch.
            index += 2
        }
    }

    val totalPageCount = pages.size
    val totalMangaPageCount = mangaPageSize

    data class CachedPages(
        val pages: List<FreemiumViewerPage>,
    ) {
        // ペア pageに変換されているので複数のページ数を持っている場合がある。
        // 指定pageにpagerをseekするのに対応表が必要
        val pageNumbers: List<List<Int>> = buildList {
            add(null)
            var prev: List<Int>? = null
            pages.forEach {
                // Numbers run on from the previous entry's last number, starting at 0. A spread
                // whose pageCount is 2 takes two numbers, and every other entry takes one. For
                // example, two such spreads followed by a last page give [[0,1],[2,3],[4]]. The
                // leading null is removed by filterNotNull, so entry i matches pages[i].
                val prevEnd = prev?.last() ?: -1
                prev = when {
                    // 2ページ割り当て
                    it is FreemiumViewerDoubleMangaPage && it.pageCount == 2 ->
                        listOf(prevEnd + 1, prevEnd + 2)
                    else -> listOf(prevEnd + 1)
                }
                add(prev)
            }
        }
            .filterNotNull()
    }

    fun getDisplayingPageNumberFromPagerIndex(
        pageIndex: Int,
        displayMode: FreemiumViewerDisplayMode,
    ): Int {
       return try {
            // Returns the 1-based number of the first page shown at the index. Any failure, such
            // as an index past the table, is logged with the table size and reported as page 1.
            cachedPagesMap[displayMode]!!.pageNumbers[pageIndex].first() + 1
        } catch (e: Throwable) {
            Timber.e(e, "pageNumbers: ${cachedPagesMap[displayMode]!!.pageNumbers.size}, pageIndex: $pageIndex")
            1
        }
    }

    fun getPageNumberFromPagerIndex(
        pageIndex: Int,
        displayMode: FreemiumViewerDisplayMode
    ): Int {
        // Returns a 0-based number and, unlike the method above, throws for an index outside the
        // table.
        return cachedPagesMap[displayMode]!!.pageNumbers[pageIndex].first()
    }

    /**
     * Returns the pager index whose entry contains the 0-based page number, or 0 when no entry
     * does (indexOfFirst gives -1).
     */
    fun getPagerIndexFromPageNumber(
        pageNumber: Int,
        displayMode: FreemiumViewerDisplayMode
    ): Int = cachedPagesMap[displayMode]!!.pageNumbers
        .indexOfFirst { it.contains(pageNumber) }
        .coerceAtLeast(0)

    fun getPages(displayMode: FreemiumViewerDisplayMode): List<FreemiumViewerPage> {
        return cachedPagesMap[displayMode]!!.pages
    }

    fun getCurrentPageType(
        defaultPagerIndex: Int,
        displayMode: FreemiumViewerDisplayMode,
    ): FreemiumViewerPageType {
        return FreemiumViewerPageType(
            getPages(displayMode)[defaultPagerIndex]
        )
    }

    fun isLastPage(
        pageIndex: Int,
        displayMode: FreemiumViewerDisplayMode,
    ): Boolean {
        val page = getPages(displayMode)[pageIndex]
        return page is FreemiumViewerLastPage ||
                page is FreemiumViewerLastPageForMedalLastEpisode
    }

    // 現在のpageが「mangaのlast」か
    fun isMangaLastPage(
        pageIndex: Int,
        displayMode: FreemiumViewerDisplayMode,
    ): Boolean {
        val page = getPages(displayMode)[pageIndex]
        // A single manga page counts as last when its index plus one equals mangaPageSize. A
        // spread counts as last when index*2+1 reaches mangaPageSize: with mangaPageSize 5, index
        // 2 gives 5 >= 5.
        return  page is FreemiumViewerMangaPage && pageIndex + 1 == mangaPageSize ||
                page is FreemiumViewerDoubleMangaPage && pageIndex * 2 + 1 >= mangaPageSize
    }

    fun isMangaPage(
        pageIndex: Int,
        displayMode: FreemiumViewerDisplayMode,
    ): Boolean {
        val page = getPages(displayMode)[pageIndex]
        return page is FreemiumViewerMangaPage || page is FreemiumViewerDoubleMangaPage
    }
}
