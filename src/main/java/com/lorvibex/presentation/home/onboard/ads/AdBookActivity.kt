/*
 * Shows a list of ad books. On creation it asks the view model to load them, then draws the view
 * model's state with Compose and tints the status bar to the ad book background. Tapping a cell
 * sends an analytics event with the book's details and its 1-based position, then opens the main
 * activity with the book's URL. Back finishes the activity, and the error action asks the view
 * model to retry.
 */
package com.lorvibex.presentation.home.onboard.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.library.extension.getActivity
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.onboard.OnBoardingAdBookViewModel
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.isWideScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@SupportOrientation
open class AdBookActivity : Hilt_AdBookActivity() {
    private val viewModel: OnBoardingAdBookViewModel by viewModels()

    companion object {
        fun start(context: Context) {
            // If getActivity returns null, the !! throws a NullPointerException instead of
            // starting anything.
            val activity = context.getActivity()!!
            activity.startActivity(activity.createIntent(AppDestination.AdBook))
        }
    }

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, so a recreated activity asks the retained view model to
        // load again.
        viewModel.dispatchAction(OnBoardingAdBookViewModel.Action.GetAdBook)

        setContent {
            LorviBexTheme {
                val view = LocalView.current
                // Tint the status bar to match the ad book background
                SideEffect {
                    // The cast assumes the composition's view context is the Activity itself; any
                    // other context type throws ClassCastException.
                    val activity = view.context as Activity
                    activity.window.statusBarColor = SemanticColor.Home.adBooksBackground.toArgb()
                }
                // Collection pauses while the lifecycle is below STARTED and resumes afterwards.
                val state by viewModel.state.collectAsStateWithLifecycle()
                val isWideDevice = isWideScreen()
                // The cell index is 0-based, so index 2 is reported as position 3. The image name
                // is the text after the last slash, so ".../img/cover.png" gives "cover.png".
                AdBookListScreen(
                    uiState = state,
                    isWideScreen = isWideDevice,
                    onCellClick = { adBook, index ->
                        val event = Event.UserInteraction.FreeAdvertisementImageTap(
                            mangaKey = adBook.bookId,
                            mangaTitle = adBook.name,
                            mangaType = adBook.bookType,
                            position = index + 1,
                            imageName = adBook.imageUrl.split('/').lastOrNull().orEmpty(),
                        )
                        gtmEventTracker.send(event)
                        MainActivity.start(this, adBook.url)
                    },
                    onClickBack = { finish() },
                    onClickError = {
                        viewModel.dispatchAction(OnBoardingAdBookViewModel.Action.Retry)
                    }
                )
            }
        }
    }
}
