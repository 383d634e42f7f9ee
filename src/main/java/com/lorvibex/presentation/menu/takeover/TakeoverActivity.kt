/*
 * Hosts the takeover screen: onCreate renders TakeoverScreen from the view model's UI state, and
 * each user action comes back through handleEvent. handleEvent finishes the activity, passes the
 * entered codes to the view model, opens feedback, dismisses a dialog or resets the app. The view
 * model owns all screen state, and the activity only forwards events.
 */
package com.lorvibex.presentation.menu.takeover

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvibex.activity.WebViewActivity
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.Utility
import dagger.hilt.android.AndroidEntryPoint

@SupportOrientation
@AndroidEntryPoint
open class TakeoverActivity : Hilt_TakeoverActivity() {

    companion object {
        fun start(
            activity: Activity
        ) {
            activity.startActivity(
                activity.createIntent(AppDestination.Takeover)
            )
        }
    }

    /**
     * Scoped to this activity by viewModels(), so its state survives configuration changes such as
     * rotation.
     */
    private val viewModel: TakeoverViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            LorviBexTheme {
                // Collection pauses while the activity is below STARTED, and each new state
                // recomposes the screen.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                TakeoverScreen(
                    uiState = uiState,
                    event = ::handleEvent
                )
            }
        }
    }

    private fun handleEvent(event: TakeoverScreenEvent) {
        when (event) {
            // Both back actions simply finish and return no result.
            TakeoverScreenEvent.BackToMyPageClicked -> { finish() }
            TakeoverScreenEvent.NavigationIconClicked -> { finish() }
            is TakeoverScreenEvent.SubmitClicked -> { viewModel.executeTakeover(takeoverCode = event.takeoverCode, userCode = event.userCode) }
            TakeoverScreenEvent.InquiryClicked -> { WebViewActivity.startFeedback(this) }
            TakeoverScreenEvent.DismissDialog -> { viewModel.dismissDialog() }
            TakeoverScreenEvent.UserReset -> { Utility.factoryReset(this) }
        }
    }
}
