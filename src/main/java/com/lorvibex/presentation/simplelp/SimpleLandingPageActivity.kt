/*
 * Shows a landing page chosen by name. onCreate reads the name from the intent, asks the view
 * model to load that page, and draws a Compose screen from the view model's state. Taps on the
 * screen either close the activity, retry the load, or send a tracking event and open the page's
 * button URL. After the content is set, the page is reported as a Screen through the screen
 * observable. The companion's start builds the intent under the same key that onCreate reads.
 */
package com.lorvibex.presentation.simplelp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import io.reactivex.rxjava3.subjects.PublishSubject
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.ObservableScreen
import com.lorvibex.utils.analytics.Screen
import com.lorvibex.utils.openUrl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable

@SupportOrientation
@AndroidEntryPoint
open class SimpleLandingPageActivity : Hilt_SimpleLandingPageActivity(), ObservableScreen {

    /**
     * A PublishSubject only delivers to observers already subscribed when onNext runs, so late
     * subscribers miss the Screen.
     */
    private val _screen = PublishSubject.create<Screen>()
    override val screen: Observable<Screen> = _screen

    private val viewModel: SimpleLandingPageViewModel by viewModels()

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty name, which is still sent to the view model.
        val lpName = intent.getStringExtra(LP_NAME) ?: ""
        viewModel.dispatchAction(SimpleLandingPageViewModel.Action.GetSimpleLandingPage(lpName))
        setContent {
            LorviBexTheme {
                // Collection follows the lifecycle and pauses while the activity is below STARTED.
                val state = viewModel.state.collectAsStateWithLifecycle()
                SimpleLandingPageScreen(
                    uiState = state.value,
                    onNavigationIconClicked = {
                        finish()
                    },
                    onBottomButtonClicked = {
                        state.value.buttonUrl?.let {
                            // Runs only when the state has a button URL, and the event is sent
                            // before the URL is opened.
                            gtmEventTracker.send(
                                Event.UserInteraction.FreeLpButtonTap(
                                    lpName,
                                    it
                                )
                            )
                            openUrl(it)
                        }
                    },
                    onErrorButtonClicked = {
                        viewModel.dispatchAction(SimpleLandingPageViewModel.Action.Retry(lpName))
                    }
                )
            }
        }
        // Runs on every onCreate, so a recreated activity reports the screen again.
        _screen.onNext(Screen.Free.Lp(lpName))
    }

    companion object {
        fun start(activity: Activity, lpName: String) {
            val intent = activity.createIntent(AppDestination.SimpleLandingPage)
            intent.putExtra(LP_NAME, lpName)
            activity.startActivity(intent)
        }

        /**
         * The key shared by start and onCreate.
         */
        private const val LP_NAME = "lpName"
    }
}
