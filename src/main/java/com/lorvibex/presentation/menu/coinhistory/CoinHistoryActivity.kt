/*
 * Hosts the coin history screen in Compose, using a view model created by an injected factory.
 * onCreate sets content that collects the view model's state and passes it to CoinHistoryScreen
 * with a close callback, which calls finish, and a retry callback that dispatches GetCoinHistory
 * again. It then dispatches GetCoinHistory once itself, so loading starts as soon as the activity
 * is created. Each onResume asks RequestStoragePermissionActivity to start if needed.
 */
package com.lorvibex.presentation.menu.coinhistory

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.activity.RequestStoragePermissionActivity
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.supportorientation.SupportOrientation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@SupportOrientation
@AndroidEntryPoint
open class CoinHistoryActivity : Hilt_CoinHistoryActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModels resolves lazily, so viewModelFactory is read only on first use, after
     * super.onCreate, where Hilt injects it.
     */
    private val viewModel by viewModels<CoinHistoryViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LorviBexTheme {
                val state by viewModel.state.collectAsState()
                CoinHistoryScreen(
                    state,
                    { finish() },
                    { viewModel.dispatchAction(CoinHistoryViewModel.Action.GetCoinHistory) }
                )
            }
        }
        viewModel.dispatchAction(CoinHistoryViewModel.Action.GetCoinHistory)
    }

    override fun onResume() {
        super.onResume()
        RequestStoragePermissionActivity.startIfNeeded(this)
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(
                activity.createIntent(AppDestination.CoinHistory)
            )
        }
    }
}
