/*
 * Shows a Compose screen and dialog for receiving limited-time gifts, keyed by a code passed in
 * the launching intent. Both views read one collected snapshot of the view model's UI state. Every
 * user action comes back through handleEvent, which maps it to a view model call, finishing, or a
 * factory reset. Analytics get a screen event on creation and a receive event carrying the item
 * type and count that the view model reports back.
 */
package com.lorvibex.presentation.limitedtimegifts

import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.Utility
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Screen
import javax.inject.Inject

@AndroidEntryPoint
@SupportOrientation
open class LimitedTimeGiftsActivity : Hilt_LimitedTimeGiftsActivity() {

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    /**
     * Read lazily, on first use, after the intent is available; a missing extra falls back to an
     * empty string, so analytics calls still get a value.
     */
    private val code by lazy { intent?.getStringExtra(CODE) ?: "" }
    private val viewModel: LimitedTimeGiftsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LorviBexTheme {
                val state = viewModel.uiState.collectAsState()
                LimitedTimeGiftsScreen(
                    uiState = state.value,
                    viewEvent = ::handleEvent,
                )
                // Taken from the same state snapshot as the screen, so the screen and the dialog
                // always render the same state.
                val dialogState = state.value.dialogState
                LimitedTimeGiftsDialog(
                    dialogState = dialogState,
                    viewEvent = ::handleEvent,
                )
            }
        }
        // Runs on every onCreate, so a recreated activity sends the screen event again.
        sendScreenEvent()
    }

    private fun dismissDialog() {
        viewModel.dismissDialog()
    }

    private fun factoryReset() {
        Utility.factoryReset(this)
    }

    private fun handleEvent(event: LimitedTimeGiftsEvent) {
        when (event) {
            LimitedTimeGiftsEvent.OnRetry -> {
                onRetry()
            }
            LimitedTimeGiftsEvent.OnReceiveClicked -> {
                onReceiveClicked()
            }
            LimitedTimeGiftsEvent.OnFinished -> {
                finish()
            }
            LimitedTimeGiftsEvent.OnDismissDialog -> {
                dismissDialog()
            }
            LimitedTimeGiftsEvent.UnauthorizedUser -> {
                factoryReset()
            }
        }
    }

    private fun onReceiveClicked() {
        // The view model decides when to invoke this callback; the activity only forwards the item
        // type and count to analytics.
        viewModel.receiveLimitedTimeGifts { itemType, count ->
            sendReceiveEvent(itemType, count)
        }
    }

    private fun onRetry() {
        viewModel.getLimitedTimeGiftsInfo()
    }

    private fun sendReceiveEvent(itemType: LimitedTimeGiftsUiState.ItemType, count: Int) {
        gtmEventTracker.send(Event.LimitedTimeGiftsReceive(code, itemType, count))
    }

    private fun sendScreenEvent() {
        gtmScreenTracker.send(Screen.LimitedTimeGifts(code))
    }

    companion object {
        const val CODE = "code"

        /**
         * Puts the code under CODE, the same key the lazy property reads back.
         */
        fun start(activity: Activity, code: String) {
            val intent = activity.createIntent(AppDestination.LimitedTimeGifts)
            intent.putExtra(CODE, code)
            activity.startActivity(intent)
        }
    }
}
