/*
 * Shows the manga list for one genre. onCreate reads the genre id and name from the launching
 * intent, asks the view model to load that genre, and draws GenreDetailScreen from the view
 * model's state, recomposing as it changes. A card tap sends a tracking event, then opens the
 * comic detail screen by the manga key. The error action dispatches Retry with the same id.
 */
package com.lorvibex.presentation.home.onboard

import android.os.Bundle
import androidx.activity.viewModels
import com.lorvibex.presentation.common.compose.LorviBexTheme
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.ObservableScreen
import com.lorvibex.utils.analytics.Screen
import com.lorvibex.utils.isWideScreen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

@SupportOrientation
@AndroidEntryPoint
open class GenreDetailActivity : Hilt_GenreDetailActivity(), ObservableScreen {

    private val viewModel: GenreDetailViewModel by viewModels()

    /**
     * BehaviorSubject replays its latest value, so an observer of screen that subscribes after
     * onCreate still gets the current screen.
     */
    private val _screen = BehaviorSubject.create<Screen>()
    override val screen = _screen

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra gives 0, which is still sent to the view model.
        val genreId = intent.getIntExtra("genre_id", 0)
        // May be null; tracking and the screen name then use an empty string.
        val genreName = intent.getStringExtra("genre_nama")
        viewModel.dispatchAction(GenreDetailViewModel.Action.GetGenreDetail(genreId))
        setContent {
            LorviBexTheme {
                val uiState = viewModel.state.collectAsStateWithLifecycle().value
                // Tracked positions are one-based: the card at index 0 reports position 1.
                GenreDetailScreen(
                    uiState = uiState,
                    isExpanded = isWideScreen(),
                    onClickMangaCard = { manga, index ->
                        gtmEventTracker.send(
                            Event.UserInteraction.Home.OnBoarding.MangaTitle.ImageTap(
                                browsingPaths = genreName ?: "",
                                webUrl = manga.key,
                                title = manga.title,
                                position = index + 1,
                                trackingId = manga.trackingId
                            )
                        )
                        FreemiumComicDetailActivity.start(
                            context = this,
                            key = manga.key
                        )
                    },
                    onClickBack = {
                        finish()
                    },
                    onClickError = {
                        viewModel.dispatchAction(GenreDetailViewModel.Action.Retry(genreId))
                    }
                )
            }
        }
        // Emitted once per onCreate, so recreating the activity publishes the screen again.
        _screen.onNext(Screen.Home.OnBoarding.MangaTitle(genreName ?: ""))
    }

    companion object
}
