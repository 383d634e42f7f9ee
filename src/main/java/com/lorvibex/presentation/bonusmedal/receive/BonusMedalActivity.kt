/*
 * Shows the bonus-medal comic screen in Compose, drawing whatever the view model's state holds and
 * sending each user action back to the view model or on to another activity. The screen recomposes
 * whenever viewModel.state emits. A receive tap opens either the conditions dialog or a
 * confirmation dialog. Only confirming calls receiveBonusMedal. The comic list is reloaded in
 * every onResume.
 */
package com.lorvibex.presentation.bonusmedal.receive

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.presentation.simplelp.SimpleLandingPageActivity
import com.lorvibex.supportorientation.SupportOrientation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@SupportOrientation
open class BonusMedalActivity : Hilt_BonusMedalActivity() {

    /**
     * The viewModels delegate scopes the view model to this activity, so its state survives
     * configuration changes such as rotation.
     */
    private val viewModel by viewModels<BonusMedalViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LorviBexTheme {
                // The receive callback reads state.value when the tap happens, so the DISABLE
                // check uses the current state, not the state captured at composition.
                val state = viewModel.state.collectAsState()
                BonusMedalScreen(
                    uiState = state.value,
                    onNavigationIconClicked = { finish() },
                    onBonusMedalComicDetailButtonClicked = { key ->
                        FreemiumComicDetailActivity.start(this, key)
                    },
                    onBonusMedalReceiveButtonClicked = { key, title ->
                        // Receiving is not allowed yet, so explain the conditions instead
                        if (state.value.bonusMedalReceiveState == BonusMedalReceiveState.DISABLE) {
                            viewModel.showBonusMedalConditionDialog()
                        } else {
                            viewModel.showBonusMedalReceiveConfirmDialog(
                                title = title,
                                key = key,
                            )
                        }
                    },
                    onBonusMedalReceiveConfirmButtonClicked = { key -> viewModel.receiveBonusMedal(key) },
                    onHelpClicked = {
                        SimpleLandingPageActivity.start(this, BONUS_MEDAL_HELP_LP_NAME)
                    },
                    onRetryButtonClicked = { viewModel.retry() },
                    onDialogDismiss = { type, key ->
                        viewModel.dismissDialog(type)
                        if (type == DialogType.RECEIVE_SUCCESS) {
                            // dismissDialog runs for every dialog type, but only the
                            // receive-success dialog then opens that comic's detail screen.
                            FreemiumComicDetailActivity.start(this, key)
                        }
                    },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so this covers the first load and refreshes the
        // list after returning from any other screen.
        viewModel.getBonusMedalComics()
    }

    companion object {

        /**
         * Passed as the page name to SimpleLandingPageActivity when help is tapped.
         */
        private const val BONUS_MEDAL_HELP_LP_NAME = "bonus--feature--bonus_all--1--20240301"

        fun start(activity: Activity) {
            activity.startActivity(activity.createIntent(AppDestination.BonusMedal))
        }
    }
}
