/*
 * Tracks, as Compose state, which viewer overlays (header, footer, webtoon slider, banner ad) are
 * shown, along with the slider position and the measured header and footer heights. Each page
 * change goes through onPageMoved, which picks visibilities by page type.
 * toggleComponentVisibility flips them between moves, and layout callbacks feed pixel sizes that
 * derived properties turn into Dp.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerAdPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerDoubleMangaPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerFullScreenAdPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerLastPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerLastPageForMedalLastEpisode
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerMangaPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerPickupComicPage
import com.lorvibex.presentation.freemium.viewer.page.GuidancePage

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

class FreemiumViewerScreenState(
    private val isWebtoon: Boolean,
    headerVisible: Boolean = true,
    footerVisible: Boolean = true,
    private val density: Density,
    bannerAdDp: Dp?,
    bannerAdVisible: Boolean,
    useBannerAdHeight: Boolean,
) {
    /**
     * Set to the page index on each move, so a move to index 4 gives 4f; callers can also write it
     * directly.
     */
    var sliderProgress: Float by mutableStateOf(0f)
    var isHeaderVisible: Boolean by mutableStateOf(headerVisible)
        private set
    var isFooterVisible: Boolean by mutableStateOf(footerVisible)
        private set
    var isBannerAdVisible: Boolean by mutableStateOf(bannerAdVisible)
        private set
    /**
     * Starts from the footer flag, not from isWebtoon, so a non-webtoon state begins with the
     * slider flagged visible until a move or toggle clears it.
     */
    var isWebtoonSliderVisible: Boolean by mutableStateOf(footerVisible)
        private set
    /**
     * Fixed at construction: 0.dp unless useBannerAdHeight is true and bannerAdDp is non-null, so
     * 50.dp with the flag off still gives 0.dp.
     */
    val bannerAdHeight: Dp = (if (useBannerAdHeight) bannerAdDp else null) ?: 0.dp

    fun onPageMoved(
        index: Int,
        page: FreemiumViewerPage,
        isDoublePage: Boolean,
    ) {
        sliderProgress = index.toFloat()

        when (page) {
            is FreemiumViewerMangaPage, is FreemiumViewerDoubleMangaPage -> {
                // A single manga page leaves header, footer and slider as they were; only a
                // double-page layout hides them.
                if (isDoublePage) {
                    isHeaderVisible = false
                    isFooterVisible = false
                    isWebtoonSliderVisible = false
                }
                isBannerAdVisible = true
            }
            is GuidancePage -> {
                isHeaderVisible = false
                isFooterVisible = false
                isWebtoonSliderVisible = false
                isBannerAdVisible = false
            }
            FreemiumViewerAdPage,
            FreemiumViewerFullScreenAdPage,
            is FreemiumViewerPickupComicPage,
            -> {
                isHeaderVisible = true
                isFooterVisible = false
                isWebtoonSliderVisible = false
                isBannerAdVisible = false
            }
            is FreemiumViewerLastPageForMedalLastEpisode, is FreemiumViewerLastPage -> {
                isHeaderVisible = true
                // On the last page the footer returns only in webtoon mode.
                isFooterVisible = isWebtoon
                isWebtoonSliderVisible = false
                isBannerAdVisible = false
            }
        }
    }

    private var _headerHeight: Int by mutableStateOf(0)
    fun onHeaderSizeChanged(size: IntSize) {
        _headerHeight = size.height
    }

    /**
     * Converts pixels to Dp via density, so 168 px at density 2 gives 84.dp; it stays 0.dp until
     * the first size callback.
     */
    val headerHeight by derivedStateOf { density.run { _headerHeight.toDp() } }

    private var _footerHeight: Int by mutableStateOf(0)

    fun onFooterSizeChanged(size: IntSize) {
        _footerHeight = size.height
    }

    val footerHeight by derivedStateOf { density.run { _footerHeight.toDp() } }

    fun toggleComponentVisibility() {
        isHeaderVisible = !isHeaderVisible
        isFooterVisible = !isFooterVisible
        // Outside webtoon mode the slider is forced hidden rather than flipped.
        isWebtoonSliderVisible = isWebtoon && !isWebtoonSliderVisible
    }
}
