/*
 * Shows onboarding titles for one genre whose id and name come from the launching intent. onCreate
 * asks the ViewModel to load that genre, renders its state in Compose and wires taps to GTM events
 * and navigation. Card taps and skip both send an event before opening MainActivity, and the error
 * action dispatches Retry with the same id.
 */
package com.lorvibex.presentation.onboard.detail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.lorvibex.presentation.common.compose.LorviBexTheme
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.isWideScreen
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.ObservableScreen
import com.lorvibex.utils.analytics.Screen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

@AndroidEntryPoint
@SupportOrientation
open class OnBoardingGenreDetailActivity : Hilt_OnBoardingGenreDetailActivity(), ObservableScreen {

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    private val viewModel: OnBoardingGenreDetailViewModel by viewModels()

    /**
     * Keeps the last Screen, so an observer that subscribes to screen later still gets the current
     * one.
     */
    private val screenSubject = BehaviorSubject.create<Screen>()
    override val screen: Observable<Screen> = screenSubject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing GENRE_ID extra yields 0, which is still dispatched, and a missing name becomes
        // an empty string everywhere below.
        val id = intent.getIntExtra(GENRE_ID, 0)
        val name = intent.getStringExtra(GENRE_NAME)

        // Runs on each onCreate, including recreation, while the viewModels() instance outlives
        // configuration changes.
        viewModel.dispatchAction(OnBoardingGenreDetailViewModel.Action.GetGenreDetail(id))

        setContent {
            LorviBexTheme {
                // Callbacks capture this onCreate's id and name; card taps report position plus
                // one, so a callback position of 0 is tracked as 1.
                OnBoardingGenreDetailScreen(
                    uiState = viewModel.state.collectAsStateWithLifecycle().value,
                    isTablet = isWideScreen(),
                    onClickMangaCard = { item, position ->
                        gtmEventTracker.send(
                            Event.UserInteraction.Home.OnBoarding.MangaTitle.ImageTap(
                                browsingPaths = name.orEmpty(),
                                webUrl = item.url,
                                title = item.title,
                                position = position + 1,
                                trackingId = item.trackingId
                            )
                        )
                        MainActivity.start(this, item.url)
                    },
                    onClickSkip = {
                        gtmEventTracker.send(
                            Event.UserInteraction.OnBoarding.MangaTitle.SkipButtonTap(
                                genreName = name.orEmpty()
                            )
                        )
                        MainActivity.start(this)
                    },
                    onClickBack = {
                        finish()
                    },
                    onClickError = {
                        viewModel.dispatchAction(OnBoardingGenreDetailViewModel.Action.Retry(id))
                    }
                )
            }
        }

        // Pushed once per onCreate, after the content is set.
        screenSubject.onNext(Screen.Home.OnBoarding.MangaTitle(name.orEmpty()))
    }

    companion object {
        const val GENRE_ID = "genre_id"
        const val GENRE_NAME = "genre_nama"
    }
}
