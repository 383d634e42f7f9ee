/*
 * Shows a free feature list in Compose and handles its user events. start writes the feature path
 * and genre as intent extras, and they are read lazily once. They drive both the view model's
 * loading calls and the analytics sent. onCreate starts the first load, then renders the view
 * model's UI state. Screen events come back through handleEvent, which closes, retries, refreshes
 * or, on a book tap, sends tracking, logs the click and opens the detail screen for the book's
 * type. A screen is published on screen whenever a non-empty title is shown.
 */
package com.lorvibex.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.item.ComicForListUiModel
import com.lorvibex.presentation.common.item.ComicForListUiModel.ComicType
import com.lorvibex.presentation.free.list.FreeFeatureListEvent
import com.lorvibex.presentation.free.list.FreeFeatureListScreen
import com.lorvibex.presentation.free.list.FreeFeatureListViewModel
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.presentation.home.genrefeature.GenreFeature
import com.lorvibex.presentation.store.booklist.StoreTitleDetailActivity
import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.ObservableScreen
import com.lorvibex.utils.analytics.Screen
import com.lorvibex.utils.applog.ActionEvent
import com.lorvibex.utils.applog.ActionEvent.BookTarget
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

@AndroidEntryPoint
@SupportOrientation
open class FreeFeatureListActivity : Hilt_FreeFeatureListActivity(),
    ObservableScreen {
    /**
     * A BehaviorSubject, so a subscriber that arrives late still receives the latest screen.
     */
    private val _screen = BehaviorSubject.create<Screen>()
    override val screen: Observable<Screen> = _screen

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    /**
     * Empty string when the activity was started without the pathname extra.
     */
    private val pathName: String by lazy { readPathName(this) }

    /**
     * On API 33 and later a missing extra falls back to GENERAL; on older versions the extra is
     * cast to GenreFeature directly.
     */
    private val genreFeature: GenreFeature by lazy { readGenreFeature(this) }
    private val viewModel: FreeFeatureListViewModel by viewModels()

    private fun handleEvent(uiEvent: FreeFeatureListEvent) {
        when (uiEvent) {
            is FreeFeatureListEvent.NavigationIconClicked -> finish()
            is FreeFeatureListEvent.RetryClicked -> retry()
            is FreeFeatureListEvent.Refresh -> refresh()
            is FreeFeatureListEvent.BookClicked -> handleBookClicked(uiEvent.uiModel)
        }
    }

    /**
     * Tracking and logging run before navigation, so both record the tap before the detail
     * activity is started.
     */
    private fun handleBookClicked(uiModel: ComicForListUiModel) {
        sendEvent(uiModel)
        logBookClick(uiModel.comicType, uiModel.url)
        navigateToDetail(uiModel.comicType, uiModel.key)
    }

    private fun logBookClick(comicType: ComicType, url: String) {
        // Both store types map to the single STORE target; every other type has its own target.
        val bookTarget = when (comicType) {
            ComicType.MEDAL -> BookTarget.FREE_MEDAL
            ComicType.TICKET -> BookTarget.TICKET
            ComicType.SELL -> BookTarget.SELL
            ComicType.CLOSED -> BookTarget.CLOSED
            ComicType.STORE_TITLE, ComicType.STORE_VOLUME -> BookTarget.STORE
        }
        ActionEvent
            .BookClick(
                target = bookTarget,
                screenName = "FreeGenre",
                params = mapOf("url" to url)
            )
            .log()
    }

    private fun navigateToDetail(comicType: ComicType, key: String) {
        // The four freemium types share one detail screen keyed by the raw string, while store
        // titles and store volumes each open their own screen.
        when (comicType) {
            ComicType.MEDAL,
            ComicType.TICKET,
            ComicType.SELL,
            ComicType.CLOSED,
            -> {
                FreemiumComicDetailActivity.start(
                    context = this@FreeFeatureListActivity,
                    key = key,
                )
            }
            ComicType.STORE_TITLE -> {
                // Here the key must be a decimal integer: "123" becomes titleId 123, while a
                // non-numeric key throws NumberFormatException.
                StoreTitleDetailActivity.start(
                    context = this@FreeFeatureListActivity,
                    titleId = key.toInt(),
                )
            }
            ComicType.STORE_VOLUME -> {
                StoreContentDetailActivity.start(
                    context = this@FreeFeatureListActivity,
                    contentId = key,
                )
            }
        }
    }

    private fun refresh() {
        // Refresh passes true as the second argument; the first load and retry pass false.
        viewModel.getFreeBookTitlesList(pathName, true)
    }

    private fun retry() {
        viewModel.getFreeBookTitlesList(pathName, false)
    }

    private fun screenEvent(title: String) {
        // An empty title publishes nothing. Otherwise the genre chooses which FeatureDetail screen
        // type carries the title and path.
        if (title.isNotEmpty()) {
            _screen.onNext(
                when (genreFeature) {
                    GenreFeature.GENERAL -> Screen.Home.FeatureDetail(title, pathName)
                    GenreFeature.NEW_ARRIVAL -> Screen.NewArrival.FeatureDetail(title, pathName)
                    GenreFeature.ORIGINAL -> Screen.Original.FeatureDetail(title, pathName)
                    GenreFeature.WOMAN -> Screen.Women.FeatureDetail(title, pathName)
                    GenreFeature.ISEKAI -> Screen.Isekai.FeatureDetail(title, pathName)
                    GenreFeature.WEBTOON -> Screen.Webtoon.FeatureDetail(title, pathName)
                }
            )
        }
    }

    private fun sendEvent(uiModel: ComicForListUiModel) {
        // Takes the title from the UI state current at the moment of the tap.
        val title = viewModel.uiState.value.title
        // A missing publisher is sent as an empty string. imageName is the text after the last
        // slash of the image URL, e.g. "img/covers/a1.jpg" gives "a1.jpg".
        gtmEventTracker.send(
            event = Event.GenreFeatureDetailEvent.CellTap(
                genreFeature = genreFeature,
                path = pathName,
                title = title,
                cellPosition = uiModel.cellPosition,
                mangaKey = uiModel.key,
                mangaTitle = uiModel.title,
                publisher = uiModel.publisherName ?: "",
                mangaType = uiModel.comicType,
                imageName = uiModel.imageUrl.split('/').lastOrNull() ?: ""
            ),
            currentScreenName = "${genreFeature.screenName}/featureDetail"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first load is issued here; later loads come from retry and refresh events.
        viewModel.getFreeBookTitlesList(pathName, false)
        setContent {
            LorviBexTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                FreeFeatureListScreen(
                    uiState = uiState,
                    onEvent = ::handleEvent,
                )
                // Runs on every recomposition of this block, so the same screen may be pushed to
                // screen more than once.
                screenEvent(uiState.title)
            }
        }
    }

    companion object {
        private const val ARG_PATHNAME = "pathname"
        private const val GENRE_FEATURE = "genreFeature"

        private fun readPathName(activity: FreeFeatureListActivity): String {
            return activity.intent.getStringExtra(ARG_PATHNAME).orEmpty()
        }

        private fun readGenreFeature(activity: FreeFeatureListActivity): GenreFeature {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.intent.getSerializableExtra(GENRE_FEATURE, GenreFeature::class.java)
                    ?: GenreFeature.GENERAL
            } else {
                activity.intent
                    .getSerializableExtra(GENRE_FEATURE)
                    .let { it as GenreFeature }
            }
        }

        /**
         * JvmStatic lets Java callers invoke start on the class itself. The extras written here
         * use the same keys that readPathName and readGenreFeature read back.
         */
        @JvmStatic
        fun start(
            activity: Activity,
            pathname: String,
            genreFeature: GenreFeature = GenreFeature.GENERAL
        ) {
            val intent = activity.createIntent(AppDestination.FreeFeatureList)
            intent.putExtra(ARG_PATHNAME, pathname)
            intent.putExtra(GENRE_FEATURE, genreFeature)
            activity.startActivity(intent)
        }
    }
}
