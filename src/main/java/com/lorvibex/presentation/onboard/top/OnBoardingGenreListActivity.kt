/*
 * Shows the onboarding genre list. On creation it asks the view model to load genres, then draws
 * the screen from the view model's state while the lifecycle allows collection. Genre taps open
 * the genre detail destination with the genre's id and name as extras, the ad button opens ad book
 * onboarding, and skip closes the activity; each action sends an analytics event first. A disabled
 * state finishes the activity instead.
 */
package com.lorvibex.presentation.onboard.top

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.library.extension.findActivity
import com.lorvibex.presentation.common.compose.LorviBexTheme
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvibex.presentation.onboard.OnBoardingAdBookActivity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.isWideScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@SupportOrientation
@AndroidEntryPoint
open class OnBoardingGenreListActivity : Hilt_OnBoardingGenreListActivity() {

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    private val viewModel: OnBoardingGenreListViewModel by viewModels()

    companion object {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated activity asks the retained view model to load
        // again; the first frame shows the view model's initial loading state.
        viewModel.dispatchAction(OnBoardingGenreListViewModel.Action.GetGenreList)
        setContent {
            LorviBexTheme {
                val state by viewModel.state.collectAsStateWithLifecycle()
                // The initial state already has isEnable true, so the screen draws while loading;
                // it becomes false only after an empty or failed load.
                if (state.isEnable) {
                    OnBoardingGenreListScreen(
                        uiState = state,
                        isTablet = isWideScreen(),
                        onClickGenre = { genre, position ->
                            gtmEventTracker.send(
                                Event.UserInteraction.OnBoarding.Genre.ImageTap(
                                    genreName = genre.name,
                                    position = position + 1 // 1起算
                                )
                            )
                            this.findActivity()!!.run {
                                // The extras use plain string keys, so whatever reads them must
                                // use the same spelling.
                                val intent = this.createIntent(AppDestination.OnBoardingGenreDetail)
                                intent.putExtra(
                                    "genre_id",
                                    genre.id
                                )
                                intent.putExtra(
                                    "genre_nama",
                                    genre.name
                                )
                                startActivity(intent)
                            }
                        },
                        onClickAd = {
                            gtmEventTracker.send(Event.UserInteraction.OnBoarding.Genre.AdButtonTap())
                            OnBoardingAdBookActivity.start(this)
                        },
                        onClickSkip = {
                            gtmEventTracker.send(Event.UserInteraction.OnBoarding.Genre.SkipButtonTap())
                            finish()
                        },
                    )
                } else {
                    // Reached after a load that found no genres or failed, so the list closes
                    // without being shown.
                    finish()
                }
            }
        }
    }
}
