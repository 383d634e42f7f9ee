/*
 * Draws an episode viewer in one of two modes, picked by the enabled flag: a vertical LazyColumn
 * that shows only manga pages and last pages, or a right-to-left HorizontalPager that dispatches
 * each page type to its own composable. Both modes read the same FreemiumViewerState, which
 * supplies either the pager state or the list state, and the same page list, wrapped in an
 * ImmutableHolder. Taps and button clicks go out through OnPageTapped and the
 * FreemiumViewerScreenEvents callbacks. rememberFreemiumViewerState creates and restores that
 * state, and a new state is built whenever the orientation or the coroutine scope changes.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.lorvibex.presentation.common.compose.ImmutableHolder
import com.lorvibex.presentation.freemium.viewer.page.AdPage
import com.lorvibex.presentation.freemium.viewer.page.DoubleMangaPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerAdPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerDoubleMangaPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerFullScreenAdPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerLastPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerLastPageForMedalLastEpisode
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerMangaPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerPickupComicPage
import com.lorvibex.presentation.freemium.viewer.page.FullScreenAdPage
import com.lorvibex.presentation.freemium.viewer.page.GuidancePage
import com.lorvibex.presentation.freemium.viewer.page.LastPage
import com.lorvibex.presentation.freemium.viewer.page.MangaPageForHorizontal
import com.lorvibex.presentation.freemium.viewer.page.PickupComicPage
import com.lorvibex.presentation.freemium.viewer.page.WebtoonLastPage
import com.lorvibex.presentation.freemium.viewer.page.WebtoonMangaPage
import com.lorvibex.presentation.freemium.viewer.page.recommend.FreemiumViewerLastPageForMedalLastEpisodePage
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

@Composable
fun FreemiumViewer(
    isWideScreen: Boolean,
    state: FreemiumViewerState,
    pagesHolder: ImmutableHolder<List<FreemiumViewerPage>>,
    enabled: Boolean,
    isFavorite: Boolean,
    canReadNextEpisodeByCm: Boolean,
    headerHeight: Dp,
    footerHeight: Dp,
    bannerAdHeight: Dp,
    recentBrowsedBooks: ImmutableList<BookTitle>,
    toggleComponentVisibility: () -> Unit,
    onPageMoved: (Int, Boolean) -> Unit,
    events: FreemiumViewerScreenEvents,
    indexOutOfBoundsBlock: (errorMessage: String) -> Unit
) {
    // The observer is wrapped in rememberUpdatedState so that a new onPageMoved lambda on
    // recomposition does not restart the effect, yet each move still reaches the latest callback.
    val currentOnPageMoved by rememberUpdatedState(onPageMoved)
    // This effect is keyed on the state instance, so it restarts only when
    // rememberFreemiumViewerState hands back a new state object, for example after an orientation
    // change.
    LaunchedEffect(state) {
        state.observeOnPageMoved { index, flag -> currentOnPageMoved(index, flag) }
    }

    // When true, the episode is shown as a vertical scrolling list. When false, it is shown as a
    // paged horizontal viewer, which is the only mode that gets the wide-screen flag, the banner
    // height and the recently browsed titles.
    if (enabled) {
        WebtoonViewer(
            state = state,
            pagesHolder = pagesHolder,
            isFavorite = isFavorite,
            canReadNextEpisodeByCm = canReadNextEpisodeByCm,
            headerHeight = headerHeight,
            footerHeight = footerHeight,
            toggleComponentVisibility = toggleComponentVisibility,
            events = events
        )
    } else {
        HorizontalViewer(
            isWideScreen = isWideScreen,
            state = state,
            pagesHolder = pagesHolder,
            isFavorite = isFavorite,
            canReadNextEpisodeByCm = canReadNextEpisodeByCm,
            headerHeight = headerHeight,
            footerHeight = footerHeight,
            bannerAdHeight = bannerAdHeight,
            recentBrowsedBooks = recentBrowsedBooks,
            toggleComponentVisibility = toggleComponentVisibility,
            events = events,
            indexOutOfBoundsBlock = indexOutOfBoundsBlock
        )
    }
}

@Composable
fun HorizontalViewer(
    isWideScreen: Boolean,
    state: FreemiumViewerState,
    pagesHolder: ImmutableHolder<List<FreemiumViewerPage>>,
    isFavorite: Boolean,
    canReadNextEpisodeByCm: Boolean,
    headerHeight: Dp,
    footerHeight: Dp,
    bannerAdHeight: Dp,
    recentBrowsedBooks: ImmutableList<BookTitle>,
    toggleComponentVisibility: () -> Unit,
    events: FreemiumViewerScreenEvents,
    indexOutOfBoundsBlock: (errorMessage: String) -> Unit
) {
    // A tap on a page can toggle the header and footer or move the pager forward or back through
    // the state. Which action applies is decided inside OnPageTapped and the page composables.
    val onPageTapped = OnPageTapped(
        toggleComponentVisibility,
        { state.moveNextPage() },
        { state.movePrevPage() },
    )
    // The pager runs right to left; each page's own content is laid out left to right.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
        // The page count comes from realPagerState, not from pagesHolder, so the two can disagree.
        // The bounds check below handles that case.
        HorizontalPager(
            state = state.pageState.realPagerState,
            flingBehavior = PagerDefaults.flingBehavior(state = state.pageState.realPagerState),
        ) { index ->
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Ltr
            ) {
                // This runs during composition of every page the pager builds, before the bounds
                // check, so an index past the list is also passed to the state.
                state.updateCurrentPagerIndex(index)
                // If the pager reports 12 pages while the list holds 10, indexes 10 and 11 take
                // this branch. They are reported with the orientation and display mode and left
                // blank instead of crashing on the list lookup.
                if (index >= pagesHolder.item.size) {
                    // Keyed on Unit, the report fires once each time the out-of-range page enters
                    // composition, not on every recomposition.
                    LaunchedEffect(Unit) {
                        indexOutOfBoundsBlock(
                            "index:" + index + " size:" + pagesHolder.item.size +
                                " currentOrientation:" + state.currentOrientation +
                                " currentDisplayMode:" + state.currentDisplayMode
                        )
                    }
                    // This leaves only the inner Ltr provider, so the page draws nothing.
                    return@CompositionLocalProvider
                }
                // Each page gets padding only for the chrome it overlaps. Manga pages reserve the
                // banner at the bottom, content pages reserve the header at the top, and the
                // full-screen ad reserves both the header and the footer.
                when (val page = pagesHolder.item[index]) {
                    is FreemiumViewerMangaPage -> {
                        // The second argument is true only for landscape with the SINGLE display
                        // mode. Portrait, or any other display mode, gives false.
                        MangaPageForHorizontal(
                            page,
                            state.currentOrientation == ScreenOrientation.LANDSCAPE &&
                                state.currentDisplayMode == FreemiumViewerDisplayMode.SINGLE,
                            onPageTapped,
                            PaddingValues(bottom = bannerAdHeight),
                        )
                    }
                    is FreemiumViewerDoubleMangaPage -> {
                        DoubleMangaPage(
                            page,
                            onPageTapped,
                            PaddingValues(bottom = bannerAdHeight),
                        )
                    }
                    is GuidancePage -> {
                        // The guidance page gets no tap handler or padding, only the guide-image
                        // click event.
                        GuidancePage(
                            page,
                            onGuideImageClicked = events.onGuideImageClicked,
                        )
                    }
                    // This branch and the full-screen ad branch below have no is, so they match by
                    // equality with that value, not by type.
                    FreemiumViewerAdPage -> {
                        AdPage(
                            PaddingValues(top = headerHeight),
                            recentBrowsedBooks,
                            events.onRecentBrowsedTitleItemClicked,
                        )
                    }
                    FreemiumViewerFullScreenAdPage -> {
                        FullScreenAdPage(
                            PaddingValues(top = headerHeight, bottom = footerHeight),
                        )
                    }
                    is FreemiumViewerPickupComicPage -> {
                        PickupComicPage(
                            page,
                            PaddingValues(top = headerHeight),
                            events.onReadLaterButtonClicked,
                            events.onReadNowButtonClicked,
                        )
                    }
                    is FreemiumViewerLastPage -> {
                        // The callback is read through rememberUpdatedState so that the Unit-keyed
                        // effect below calls the newest event handler. The pager can dispose the
                        // last page when it is swiped away, so swiping back to it runs the effect
                        // again.
                        val currentOnLastPageCreated by rememberUpdatedState(events.onLastPageCreated)
                        LaunchedEffect(Unit) {
                            currentOnLastPageCreated()
                        }
                        LastPage(
                            page,
                            isFavorite,
                            canReadNextEpisodeByCm,
                            PaddingValues(top = headerHeight),
                            events.onTwitterButtonClicked,
                            events.onLineButtonClicked,
                            events.onCommentButtonClicked,
                            events.onFavoriteButtonClicked,
                            events.onSearchButtonClicked,
                            events.onReadNextEpisodeButtonClicked,
                            events.onAddCoinsButtonClicked,
                        )
                    }
                    is FreemiumViewerLastPageForMedalLastEpisode -> {
                        // This variant gets isWideScreen and a recommend-comic click, but no
                        // next-episode or add-coins actions.
                        FreemiumViewerLastPageForMedalLastEpisodePage(
                            isWideScreen,
                            page,
                            isFavorite,
                            PaddingValues(top = headerHeight),
                            events.onRecommendComicClicked,
                            events.onTwitterButtonClicked,
                            events.onLineButtonClicked,
                            events.onCommentButtonClicked,
                            events.onFavoriteButtonClicked,
                            events.onSearchButtonClicked,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun WebtoonViewer(
    state: FreemiumViewerState,
    pagesHolder: ImmutableHolder<List<FreemiumViewerPage>>,
    isFavorite: Boolean,
    canReadNextEpisodeByCm: Boolean,
    headerHeight: Dp,
    footerHeight: Dp,
    toggleComponentVisibility: () -> Unit,
    events: FreemiumViewerScreenEvents
) {
    // All three tap slots toggle visibility, so in this mode a tap never changes pages. Moving
    // through the episode happens only by scrolling.
    val onPageTapped = OnPageTapped(
        toggleComponentVisibility,
        toggleComponentVisibility,
        toggleComponentVisibility,
    )
    // The header and footer heights become list content padding, so the first and last items can
    // scroll clear of the overlays, while the individual pages get no padding of their own.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = state.pageState.realListState,
        contentPadding = PaddingValues(top = headerHeight, bottom = footerHeight),
    ) {
        // Keys are list positions, so remembered item state follows the position and not the page.
        // Inserting a page at the front would shift every key by one.
        itemsIndexed(
            items = pagesHolder.item,
            key = { index, _ -> index },
        ) { _, page ->
            when (page) {
                is FreemiumViewerMangaPage -> {
                    WebtoonMangaPage(page, onPageTapped)
                }
                is FreemiumViewerLastPage -> {
                    // As in the pager, this reports the last page each time it enters composition.
                    // Scrolling it out of the list and back can therefore fire the event again.
                    val currentOnLastPageCreated by rememberUpdatedState(events.onLastPageCreated)
                    LaunchedEffect(Unit) {
                        currentOnLastPageCreated()
                    }
                    WebtoonLastPage(
                        page,
                        isFavorite,
                        canReadNextEpisodeByCm,
                        events.onWebtoonComicItemClicked,
                        events.onTwitterButtonClicked,
                        events.onLineButtonClicked,
                        events.onCommentButtonClicked,
                        events.onFavoriteButtonClicked,
                        events.onSearchButtonClicked,
                        events.onReadNextEpisodeButtonClicked,
                        events.onAddCoinsButtonClicked,
                    )
                }
                else -> {
                    // Any other page type, such as an ad or guidance page, throws an
                    // IllegalStateException during composition. The page list given to this mode
                    // must therefore hold only manga pages and last pages.
                    error("サポートされていないページです: " + page.javaClass.simpleName)
                }
            }
        }
    }
}

/**
 * With the same orientation and scope, this returns the same state across recompositions and
 * restores it through the Saver after recreation. initialPage is used only when the state is first
 * built, not when it is restored.
 */
@Composable
fun rememberFreemiumViewerState(
    arg: Boolean,
    pagesCollection: FreemiumViewerPagesCollection,
    currentOrientation: ScreenOrientation,
    coroutineScope: CoroutineScope,
    initialPage: Int = 0,
): FreemiumViewerState {
    // Only orientation and scope are keys. A change to either throws away the saved state and
    // builds a new one at initialPage, while a change to arg or pagesCollection alone keeps the
    // existing state.
    return rememberSaveable(
        currentOrientation,
        coroutineScope,
        saver = FreemiumViewerState.Saver(
            arg,
            currentOrientation,
            pagesCollection,
            coroutineScope,
        ),
    ) {
        // The initializer runs only when there is nothing to restore. Otherwise the Saver rebuilds
        // the state from the saved value together with the arg, orientation, pages and scope of
        // the current call.
        FreemiumViewerState(
            arg,
            currentOrientation,
            pagesCollection,
            coroutineScope,
            initialPage
        )
    }
}
