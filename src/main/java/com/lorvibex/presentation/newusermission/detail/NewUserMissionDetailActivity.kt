/*
 * Hosts the new-user mission detail screen in Compose, rendering the view model's state and
 * turning screen events into closing or navigation. Callers open it through start, which stores
 * the transition source as a string extra. That extra is read back lazily and decides where the
 * recommend button leads. Mission progress is reloaded on each resume, so the screen reflects
 * changes made while another screen was in front.
 */
package com.lorvibex.presentation.newusermission.detail

import com.lorvibex.helper.MainActivityRouting
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvibex.activity.FreeFeatureListActivity
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.supportorientation.SupportOrientation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@SupportOrientation
open class NewUserMissionDetailActivity : Hilt_NewUserMissionDetailActivity() {
    private val viewModel: NewUserMissionDetailViewModel by viewModels()

    /**
     * Read on first access, so the intent is parsed only when the recommend button is handled; a
     * missing extra passes an empty string to fromValue.
     */
    private val transitionSource: TransitionSource by lazy {
        val stringValue = intent.getStringExtra(TRANSITION_SOURCE) ?: ""
        TransitionSource.fromValue(stringValue)
    }

    private fun handleEvent(event: NewUseMissionDetailEvent) {
        when (event) {
            NewUseMissionDetailEvent.CloseButtonClicked -> finish()

            NewUseMissionDetailEvent.RecommendButtonClicked -> navigateToRecommendFeature()
        }
    }

    private fun navigateToRecommendFeature() {
        val slug = "recommend202207"
        when (transitionSource) {
            TransitionSource.HOME, TransitionSource.FREEMIUM_COMIC_DETAIL -> FreeFeatureListActivity.start(
                this,
                slug,
            )
            // Viewer entries route through MainActivity with a URL whose last segment repeats the
            // slug literally, so both must be changed together.
            TransitionSource.FREEMIUM_VIEWER ->
                MainActivity.start(this, "${MainActivityRouting.URL_FREEMIUM_FEATURES_BASE}/recommend202207")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LorviBexTheme {
                val state by viewModel.state.collectAsStateWithLifecycle()
                NewUerMissionDetailScreen(state, ::handleEvent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads progress without sending the screen event, which only the initial load sends.
        viewModel.onResume()
    }

    companion object {
        private const val TRANSITION_SOURCE = "transitionSource"

        fun start(activity: Activity, transitionSource: TransitionSource) {
            val destination = activity.createIntent(AppDestination.NewUserMissionDetail)
                .also { it.putExtra(TRANSITION_SOURCE, transitionSource.value) }

            activity.startActivity(destination)
        }
    }
}
