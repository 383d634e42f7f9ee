/*
 * Hosts the comeback mission detail screen. The view model's UI state is collected and drawn by a
 * Compose screen, and the screen reports user actions back as events. One handler routes each
 * event to one of these: closing the activity, reloading mission data, sending analytics and
 * opening a title's detail page, or calling Utility.factoryReset when the user is unauthorized.
 */
package com.lorvibex.presentation.comebackmission.detail

import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorvibex.domain.model.ComebackMissionRecommendedTitle
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.Utility
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.SectionEvent
import javax.inject.Inject

@AndroidEntryPoint
@SupportOrientation
open class ComebackMissionDetailActivity : Hilt_ComebackMissionDetailActivity() {
    companion object {
        /**
         * No extras are put on the intent, so the screen gets no arguments from the caller.
         */
        fun start(
            activity: Activity,
        ) {
            activity.startActivity(
                activity.createIntent(AppDestination.ComebackMissionDetail)
            )
        }
    }

    /**
     * Hilt injects this during super.onCreate, so it is set before the content created afterwards
     * can send any event that uses it.
     */
    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    private val viewModel by viewModels<ComebackMissionDetailViewModel>()

    /**
     * Retry reloads through the same view model whose uiState drives the screen, so the new state
     * is redrawn without restarting the activity.
     */
    private fun handleEvent(event: ComebackMissionDetailEvent) {
        when (event) {
            ComebackMissionDetailEvent.CloseButtonClicked -> {
                finish()
            }
            is ComebackMissionDetailEvent.RecommendedTitleClicked -> {
                onRecommendedTitleClicked(
                    clickedRecommendedTitle = event.title,
                    step = event.step,
                    position = event.position,
                )
            }
            ComebackMissionDetailEvent.RecommendedTitlesSectionShown -> {
                onRecommendedTitlesSectionShown()
            }
            ComebackMissionDetailEvent.RetryButtonClicked -> {
                viewModel.loadMissionData()
            }
            ComebackMissionDetailEvent.UnAuthorizedError -> {
                Utility.factoryReset(this)
            }
        }
    }

    private fun onRecommendedTitleClicked(
        clickedRecommendedTitle: ComebackMissionRecommendedTitle,
        step: Int,
        position: Int,
    ) {
        // The tap is tracked before navigating, using the step and position exactly as the screen
        // reported them.
        gtmEventTracker.send(
            Event.ComebackMission.CellTap(
                step = step,
                mangaKey = clickedRecommendedTitle.key,
                mangaTitle = clickedRecommendedTitle.title,
                mangaType = clickedRecommendedTitle.revenueType,
                position = position,
            )
        )

        FreemiumComicDetailActivity.start(
            context = this,
            key = clickedRecommendedTitle.key,
        )
    }

    private fun onRecommendedTitlesSectionShown() {
        gtmEventTracker.send(SectionEvent.ComebackMission())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            LorviBexTheme {
                // The state is collected only while the activity is at least started. The handler
                // is passed as a function reference, which keeps activity logic out of the screen.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                ComebackMissionDetailScreen(
                    uiState = uiState,
                    event = ::handleEvent,
                )
            }
        }
    }
}
