/*
 * Shows the free-search top screen in Compose and turns each of its UI events into an analytics
 * event and a navigation step. The view model's uiState is collected into the screen, and the
 * screen reports user actions back through handleEvent. handleEvent hands each event type to its
 * own handler. Most handlers send a GTM event first and then start a detail or tag-list activity.
 * Store titles need a numeric key, and a key that does not parse leads to no navigation.
 */
package com.lorvibex.presentation.free.search

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.free.search.top.CategoryType
import com.lorvibex.presentation.free.search.top.FreemiumSearchTopEvent
import com.lorvibex.presentation.free.search.top.FreemiumSearchTopScreen
import com.lorvibex.presentation.free.search.top.PromotedWork
import com.lorvibex.presentation.free.search.top.TrendingSearchTitle
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import com.lorvibex.presentation.store.booklist.StoreTitleDetailActivity
import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.isWideScreen
import com.lorvibex.utils.analytics.GtmEventTracker
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@SupportOrientation
@AndroidEntryPoint
open class FreeSearchActivity : Hilt_FreeSearchActivity() {

    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes such as
     * rotation.
     */
    private val viewModel: FreeSearchViewModel by viewModels()

    /**
     * Filled by Hilt during super.onCreate, so it is ready before any event handler can run.
     */
    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    private fun setUpCompose() {
        setContent {
            // Collects only while the activity is at least STARTED, so the screen stops receiving
            // updates in the background.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            LorviBexTheme {
                // Every user interaction comes back through handleEvent via onEvent.
                FreemiumSearchTopScreen(
                    isWideScreen = isWideScreen(),
                    uiState = uiState,
                    onEvent = ::handleEvent,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setUpCompose so that injection and the activity's lifecycle are set up
        // before content is composed.
        super.onCreate(savedInstanceState)
        setUpCompose()
    }

    private fun handleEvent(event: FreemiumSearchTopEvent) {
        when (event) {
            is FreemiumSearchTopEvent.NavigationClicked -> {
                // Back navigation only closes this activity.
                finish()
            }

            is FreemiumSearchTopEvent.OnSearch -> {
                onSearch(event.query)
            }

            is FreemiumSearchTopEvent.TrendSearchTitlesItemClicked -> {
                onTrendSearchTitlesItemClicked(event.title)
            }

            is FreemiumSearchTopEvent.PopularCategoryClicked -> {
                onPopularCategoryClicked(event.category)
            }

            is FreemiumSearchTopEvent.PopularKeywordClicked -> {
                onPopularKeywordClicked(event.keyword)
            }

            is FreemiumSearchTopEvent.PromotedWorkItemClicked -> {
                onPromotedWorkItemClicked(event.work)
            }

            is FreemiumSearchTopEvent.StoreRankingItemClicked -> {
                onStoreRankingItemClicked(event.title)
            }

            is FreemiumSearchTopEvent.Top10RankingItemClicked -> {
                onTop10RankingItemClicked(event.title)
            }
        }
    }

    private fun onTrendSearchTitlesItemClicked(title: TrendingSearchTitle) {
        gtmEventTracker.send(
            Event.SearchTop.TopSearchedCellTap(
                mangaKey = title.key,
                mangaTitle = title.title,
                mangaType = title.comicType,
                imageName = title.imageUrl.split('?').firstOrNull().orEmpty(),
                publisher = title.publisherName.orEmpty(),
            )
        )
        // Tracking has already been sent at this point, whatever the type.
        when (title.comicType) {
            // These four types all open the freemium detail with the raw string key.
            ComicUiModel.ComicType.MEDAL,
            ComicUiModel.ComicType.TICKET,
            ComicUiModel.ComicType.SELL,
            ComicUiModel.ComicType.CLOSED -> {
                FreemiumComicDetailActivity.start(this, key = title.key)
            }
            ComicUiModel.ComicType.STORE_TITLE -> {
                // Store title ids are ints. A non-numeric key skips navigation, but the tap event
                // was still sent.
                title.key.toIntOrNull()?.let {
                    StoreTitleDetailActivity.start(this, titleId = it)
                }
            }
            ComicUiModel.ComicType.STORE_CONTENT -> {
                // Store content uses the string key as it is.
                StoreContentDetailActivity.start(this, contentId = title.key)
            }
        }
    }

    private fun onStoreRankingItemClicked(title: BookTitle) {
        // Unlike the trending handler, the parse here gates both tracking and navigation, so a
        // non-numeric key does nothing at all.
        title.key.toIntOrNull()?.let {
            gtmEventTracker.send(
                Event.SearchTop.StoreRankingCellTap(
                    titleId = it,
                    mangaTitle = title.title,
                    rank = title.position,
                    imageName = title.imageUrl.split('?').firstOrNull().orEmpty()
                )
            )
            StoreTitleDetailActivity.start(this, titleId = it)
        }
    }

    private fun onTop10RankingItemClicked(title: BookTitle) {
        gtmEventTracker.send(
            Event.SearchTop.Top10CellTap(
                mangaKey = title.key,
                mangaTitle = title.title,
                rank = title.position,
                mangaType = title.bookType,
                imageName = title.imageUrl.split('?').firstOrNull().orEmpty(),
                publisher = title.publisherName,
            )
        )
        // Always opens the freemium detail, whatever bookType is.
        FreemiumComicDetailActivity.start(this, key = title.key)
    }

    private fun onPromotedWorkItemClicked(work: PromotedWork) {
        gtmEventTracker.send(
            Event.SearchTop.AdCellTap(
                mangaKey = work.key,
                mangaTitle = work.title,
                mangaType = work.bookType,
                imageName = work.imageUrl.split('?').firstOrNull().orEmpty()
            )
        )
        FreemiumComicDetailActivity.start(this, key = work.key)
    }

    private fun onPopularCategoryClicked(type: CategoryType) {
        gtmEventTracker.send(Event.SearchTop.CategoryImageTap(category = type.title))
        // tagName drives the tag query and title is the heading shown.
        FreeTagListActivity.start(
            this,
            tagName = type.tagName,
            title = type.title
        )
    }

    private fun onPopularKeywordClicked(keyword: String) {
        gtmEventTracker.send(Event.SearchTop.KeywordTagTap(tag = keyword))
        // The keyword itself serves as the tag name, and no separate title is passed.
        FreeTagListActivity.start(this, tagName = keyword)
    }

    private fun onSearch(query: String) {
        // An empty or whitespace-only query is ignored with no tracking and no navigation. Any
        // other query is passed on untrimmed.
        if (query.isBlank()) {
            return
        }

        FreeSearchResultActivity.start(this, query)
    }

    companion object {
        fun start(activity: Activity) {
            // The intent comes from AppDestination.FreeSearch through createIntent, not from a
            // direct class reference.
            activity.startActivity(
                activity.createIntent(AppDestination.FreeSearch)
            )
        }
    }
}
