/*
 * Shows a landing page chosen by a name passed in the intent, loads it through the view model and
 * renders the result with Compose. Button and image taps send a tracking event with the name,
 * identifier and URL, then open the URL. The retry action reloads the same name. The class is open
 * so the orientation subclass can reuse all of this behaviour.
 */
package com.lorvibex.presentation.richlp

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Screen
import com.lorvibex.utils.openUrl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@SupportOrientation
@AndroidEntryPoint
open class RichLandingPageActivity : Hilt_RichLandingPageActivity() {

    private val viewModel: RichLandingPageViewModel by viewModels()

    @Inject lateinit var gtmEventTracker: GtmEventTracker

    @Inject lateinit var gtmScreenTracker: GtmScreenTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty name, which is still loaded and tracked.
        val lpName = intent.getStringExtra(LP_NAME) ?: ""

        // Runs on every onCreate, including recreation, because the view model outlives the
        // activity.
        viewModel.findRichLandingPages(lpName)

        setContent {
            LorviBexTheme {
                // Collection happens only while the lifecycle is at least STARTED.
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                // Remembered lambdas keep the same instance across recompositions unless the
                // activity or the name changes.
                val onBack = remember(this) { { finish() } }
                val onButtonClick = remember(this, lpName) {
                    { url: String, identifier: String ->
                        gtmEventTracker.send(
                            Event.RichLpButtonTap(
                                lpName = lpName,
                                identifier = identifier,
                                url = url,
                            )
                        )
                        // The tap event is sent before the URL is opened.
                        openUrl(url)
                    }
                }
                val onImageClick = remember(this, lpName) {
                    { url: String, identifier: String ->
                        gtmEventTracker.send(
                            Event.RichLpImageTap(
                                lpName = lpName,
                                identifier = identifier,
                                url = url,
                            )
                        )
                        openUrl(url)
                    }
                }
                val onRetry = remember(this, lpName) {
                    {
                        // Retry repeats the same load used at creation, so the view model must
                        // handle being asked again.
                        viewModel.findRichLandingPages(lpName)
                    }
                }
                RichLandingPageScreen(
                    uiState = state,
                    onNavigationIconClicked = onBack,
                    onButtonClicked = onButtonClick,
                    onImageClicked = onImageClick,
                    onErrorButtonClicked = onRetry,
                )
            }
        }

        // The screen view is reported once per onCreate, so it is reported again after recreation.
        gtmScreenTracker.send(
            Screen.Free.RichLp(
                lpName = lpName
            )
        )
    }

    companion object {
        private const val LP_NAME = "lpName"

        /**
         * Builds the intent through the app's destination helper and attaches the name that
         * onCreate reads.
         */
        fun start(activity: Activity, lpName: String) {
            val intent = activity.createIntent(AppDestination.RichLandingPage).apply {
                putExtra(LP_NAME, lpName)
            }
            activity.startActivity(intent)
        }
    }
}
