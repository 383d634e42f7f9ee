/*
 * Shows the onboarding ad-book list, driven by the view model's state. On creation it asks the
 * view model to load ad books, then renders the Compose list from the collected state. Tapping a
 * book records an analytics event and opens the book's URL through MainActivity. The skip button
 * appears only when the genre-list onboarding screen started this screen. Skipping records an
 * event and starts MainActivity, retry dispatches Retry, and close finishes the activity.
 */
package com.lorvibex.presentation.onboard.ads

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.library.extension.findActivity
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.collectAsStateWithLifecycle
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.onboard.top.OnBoardingGenreListActivity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.isSupportOrientation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@SupportOrientation
open class OnBoardingAdBookActivity : Hilt_OnBoardingAdBookActivity() {
    companion object {
        fun start(context: Context) {
            // The context must resolve to an activity, because the !! throws if findActivity
            // returns null.
            context.findActivity()!!.run {
                val intent = this.createIntent(AppDestination.OnBoardingAdBook)
                // The extra is added only when the caller is the genre-list onboarding screen, and
                // it is what makes the skip button visible.
                if (this is OnBoardingGenreListActivity) {
                    intent.putExtra("isOnBoarding", true)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Filled by Hilt field injection and used only inside the click callbacks below.
     */
    @Inject
    lateinit var gtmEventTracker: GtmEventTracker
    private val viewModel: OnBoardingAdBookViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults to false, so a launch that did not come from the genre list hides the skip
        // button.
        val isOnBoarding = intent.getBooleanExtra("isOnBoarding", false)
        // This runs on every onCreate, so a recreated activity starts another load in the same
        // retained view model.
        viewModel.dispatch(OnBoardingAdBookViewModel.Action.GetAdBook)

        setContent {
            LorviBexTheme {
                // The tracked itemIndex is one-based: a tap on the first item arrives as position
                // 0 and is reported as 1.
                OnBoardingAdBookListScreen(
                    uiState = viewModel.state.collectAsStateWithLifecycle().value,
                    isSupportOrientation = isSupportOrientation(),
                    isVisibleSkipButton = isOnBoarding,
                    onClickAdBook = { ad, position ->
                        gtmEventTracker.track(
                            Event.UserInteraction.OnBoarding.Ad.ImageTap(
                                bookId = ad.bookId,
                                bookName = ad.name,
                                bookType = ad.bookType,
                                itemIndex = position + 1,
                            )
                        )
                        MainActivity.openUrl(this, ad.url)
                    },
                    onClickSkipButton = {
                        gtmEventTracker.track(Event.UserInteraction.OnBoarding.Ad.SkipButtonTap())
                        MainActivity.start(this)
                    },
                    close = ::finish,
                    onClickRetry = { viewModel.dispatch(OnBoardingAdBookViewModel.Action.Retry) }
                )
            }
        }
    }
}
