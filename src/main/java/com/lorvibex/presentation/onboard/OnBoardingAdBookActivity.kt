/*
 * Shows the onboarding list of ad books. onCreate asks the view model to load the books, then
 * draws OnBoardingAdBookListScreen from the view model's state, which is collected with lifecycle
 * awareness. Tapping a book, skipping or opening the ranking first sends a tracking event through
 * the injected GtmEventTracker and then starts MainActivity. A book tap passes the book's URL and
 * the ranking button passes the ranking URL. Tapping the error view sends Retry to the view model,
 * which reloads the list.
 */
package com.lorvibex.presentation.onboard

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvibex.R
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.library.extension.getActivity
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.isWideScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@SupportOrientation
open class OnBoardingAdBookActivity : Hilt_OnBoardingAdBookActivity() {

    /**
     * Scoped to this activity, so the view model and the list it loaded survive configuration
     * changes.
     */
    private val viewModel: OnBoardingAdBookViewModel by viewModels()

    /**
     * Filled in by Hilt injection and used only in the click handlers below.
     */
    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every onCreate, including after a rotation, so each recreation starts a new
        // request even though the kept view model still holds the earlier state.
        viewModel.dispatchAction(OnBoardingAdBookViewModel.Action.GetAdBook)

        setContent {
            LorviBexTheme {
                val currentView = LocalView.current
                val color = colorResource(id = R.color.white_FFFFFF)
                // SideEffect runs after each successful recomposition, so the status bar color is
                // set again whenever this block recomposes; the cast expects the view's context to
                // be an Activity.
                SideEffect {
                    (currentView.context as Activity).window.statusBarColor = color.toArgb()
                }

                // Reading value during composition makes each new state recompose the screen.
                val state = viewModel.state.collectAsStateWithLifecycle().value

                // For tracking, the cell position is reported one-based: index 0 is sent as
                // position 1.
                OnBoardingAdBookListScreen(
                    uiState = state,
                    isWideScreen = isWideScreen(),
                    onCellClick = { adBook, index ->
                        gtmEventTracker.send(
                            Event.UserInteraction.OnBoarding.Ad2.ImageTap(
                                mangaKey = adBook.bookId,
                                mangaTitle = adBook.name,
                                mangaType = adBook.bookType,
                                position = index.plus(1),
                            ),
                        )
                        MainActivity.start(
                            activity = this,
                            url = adBook.url,
                        )
                    },
                    onClickSkip = {
                        gtmEventTracker.send(
                            Event.UserInteraction.OnBoarding.Ad2.SkipButtonTap(),
                        )
                        MainActivity.start(this)
                    },
                    onClickRanking = {
                        gtmEventTracker.send(
                            Event.UserInteraction.OnBoarding.Ad2.RankingButtonTap(),
                        )
                        MainActivity.start(
                            activity = this,
                            url = "lorvibex://ranking/",
                        )
                    },
                    onClickError = {
                        viewModel.dispatchAction(OnBoardingAdBookViewModel.Action.Retry)
                    },
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // getActivity may return null, and in that case the !! throws a NullPointerException
            // instead of starting anything.
            val activity = context.getActivity()!!
            activity.startActivity(
                activity.createIntent(AppDestination.OnBoardingAdBook),
            )
        }
    }
}
