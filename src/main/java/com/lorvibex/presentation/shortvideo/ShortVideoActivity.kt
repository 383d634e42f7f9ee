/*
 * Hosts a Compose short-video screen that draws from ShortVideoViewModel's uiState and sends user
 * actions back as ShortVideoEvent values. handleEvent maps each event to a view-model call, and
 * system back presses enter through the same OnBack branch, so exit handling happens in one place.
 * start launches the screen with a video id and an entry point as intent extras.
 */
package com.lorvibex.presentation.shortvideo

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.supportorientation.SupportOrientation
import dagger.hilt.android.AndroidEntryPoint

@SupportOrientation
@AndroidEntryPoint
open class ShortVideoActivity : Hilt_ShortVideoActivity() {

    private val viewModel: ShortVideoViewModel by viewModels()

    companion object {
        const val EXTRA_VIDEO_ID = "video_id"
        const val EXTRA_ENTRY_POINT = "entry_point"

        // When callers omit entryPoint it is "message"; both values are put as string extras under
        // the keys above.
        fun start(
            activity: Activity,
            videoId: String,
            entryPoint: String = "message",
        ) {
            activity.startActivity(
                activity.createIntent(AppDestination.ShortVideo).apply {
                    putExtra(EXTRA_VIDEO_ID, videoId)
                    putExtra(EXTRA_ENTRY_POINT, entryPoint)
                },
            )
        }
    }

    /**
     * The when covers the sealed interface with no else branch, so a new event type will not
     * compile until it gets a branch here.
     */
    private fun handleEvent(event: ShortVideoEvent) {
        when (event) {
            ShortVideoEvent.OnBack -> {
                viewModel.onExit()
                finish()
            }
            ShortVideoEvent.OnDismissTutorial ->
                viewModel.dismissTutorial()
            ShortVideoEvent.OnToggleMute ->
                viewModel.toggleMute()
            is ShortVideoEvent.OnPageChanged ->
                viewModel.onPageChanged(event.page)
            ShortVideoEvent.OnRetryList ->
                viewModel.reload()
            ShortVideoEvent.OnVideoLoadError ->
                viewModel.onVideoLoadError()
            ShortVideoEvent.OnRetryVideo ->
                viewModel.retryVideoLoad()
            is ShortVideoEvent.OnVideoStart ->
                viewModel.onVideoStart(event.key)
            ShortVideoEvent.OnVideoComplete ->
                viewModel.onVideoComplete()
            is ShortVideoEvent.OnReadFreeClick -> {
                // A single tap both reports the call-to-action to the view model and opens the
                // comic detail for the same key, in that order.
                viewModel.onCtaTap()
                openComicDetail(event.key)
            }
            is ShortVideoEvent.OnFavoriteClick ->
                viewModel.toggleFavorite(event.key)
            ShortVideoEvent.OnScrollCommandConsumed ->
                viewModel.onScrollCommandConsumed()
        }
    }

    private fun openComicDetail(key: String) {
        FreemiumComicDetailActivity.start(this, key)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this activity's lifecycle and enabled from the start, so each back press runs
        // OnBack, including onExit, instead of the default finish.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleEvent(ShortVideoEvent.OnBack)
                }
            },
        )
        setContent {
            LorviBexTheme {
                // Collection pauses while the activity is below STARTED, so state updates are not
                // applied to a hidden screen.
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                ShortVideoScreen(
                    uiState = state,
                    viewEvent = ::handleEvent,
                )
            }
        }
    }
}
