/*
 * Hosts the point history screen: it renders the view model's state through PointHistoryScreen and
 * sends GetPointHistory to the view model on creation and on each retry tap.
 */
package com.lorvibex.presentation.menu.pointhistory

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.supportorientation.SupportOrientation
import dagger.hilt.android.AndroidEntryPoint

@SupportOrientation
@AndroidEntryPoint
open class PointHistoryActivity : Hilt_PointHistoryActivity() {
    private val viewModel: PointHistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LorviBexTheme {
                // Collecting with lifecycle awareness recomposes the screen on each new state only
                // while the activity is at least started.
                val uiModel = viewModel.state.collectAsStateWithLifecycle().value
                PointHistoryScreen(
                    uiModel = uiModel,
                    onNavigationIconClicked = {
                        finish()
                    },
                    onRetryButtonClicked = {
                        viewModel.dispatchAction(PointHistoryViewModel.Action.GetPointHistory)
                    },
                )
            }
        }
        // Dispatched after setContent so the first load starts at creation; onCreate runs again on
        // recreation, such as rotation, so the load is requested again then.
        viewModel.dispatchAction(PointHistoryViewModel.Action.GetPointHistory)
    }

    companion object {
        fun start(activity: Activity) {
            val intent = activity.createIntent(AppDestination.PointHistory)
            activity.startActivity(intent)
        }
    }
}
