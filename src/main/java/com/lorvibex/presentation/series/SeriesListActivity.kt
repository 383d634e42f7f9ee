/*
 * Shows a series' comic list: it reads a pathname extra from the launching intent, asks
 * SeriesListViewModel to load the list for it, and renders SeriesListScreen from the view model's
 * uiState flow. Retry reloads with the same pathname. Tapping a book sends a series-list cell-tap
 * event and opens FreemiumComicDetailActivity for that book's key. A screen-view event is sent
 * once the state carries a non-empty title. Callers launch it through start, which stores the
 * pathname under the same key that pathNameOf reads.
 */
package com.lorvibex.presentation.series

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.activity.compose.setContent
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Screen
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@SupportOrientation
open class SeriesListActivity : Hilt_SeriesListActivity() {

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    /**
     * Read lazily on first use in onCreate, then reused by retries; a missing extra becomes an
     * empty string.
     */
    private val pathName by lazy {
        pathNameOf(this)
    }
    private val viewModel by viewModels<SeriesListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated activity requests the list again even though the
        // view model is kept.
        viewModel.getSeriesList(pathName)
        setContent {
            LorviBexTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                SeriesListScreen(
                    uiState = uiState,
                    onNavigationIconClicked = ::finish,
                    onRetryClicked = {
                        viewModel.getSeriesList(pathName)
                    },
                    onBookClicked = { clickedItem ->
                        val event = Event.SeriesComic.SeriesListCellTap(
                            uiState.title,
                            clickedItem.key,
                            clickedItem.title,
                            clickedItem.comicType,
                        )
                        gtmEventTracker.send(event)
                        FreemiumComicDetailActivity.start(this, clickedItem.key)
                    },
                )
                // Keyed on the title, so the screen event is sent again only when the title
                // changes, and is skipped while it is still empty.
                LaunchedEffect(uiState.title) {
                    if (uiState.title.isNotEmpty()) {
                        gtmScreenTracker.send(Screen.SeriesList(uiState.title))
                    }
                }
            }
        }
    }
    companion object {
        private const val ARG_PATHNAME = "pathname"

        private fun pathNameOf(activity: SeriesListActivity): String {
            return activity.intent.getStringExtra(ARG_PATHNAME).orEmpty()
        }

        /**
         * JvmStatic lets Java callers invoke SeriesListActivity.start directly.
         */
        @JvmStatic
        fun start(activity: Activity, pathname: String) {
            val intent = activity.createIntent(AppDestination.SeriesList)
            intent.putExtra(ARG_PATHNAME, pathname)
            activity.startActivity(intent)
        }
    }
}
