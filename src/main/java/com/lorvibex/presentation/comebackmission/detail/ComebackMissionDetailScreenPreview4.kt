/*
 * Calls the detail screen with a fixed state: loading finished, STEP2, a DAY_AFTER_TOMORROW
 * deadline label, the shared preview titles and a no-op event handler.
 */
package com.lorvibex.presentation.comebackmission.detail

import androidx.compose.runtime.Composable
import com.lorvibex.domain.value.ComebackMissionStep
import com.lorvibex.domain.value.DeadlineLabel

object ComebackMissionDetailScreenPreview4 {
    @Composable
    fun Content() {
        // Differs from the TODAY and TOMORROW STEP2 previews only in deadlineLabel.
        ComebackMissionDetailScreen(
            uiState = ComebackMissionDetailUiState(
                isLoading = false,
                currentStep = ComebackMissionStep.STEP2,
                deadlineLabel = DeadlineLabel.DAY_AFTER_TOMORROW,
                recommendedTitles = previewRecommendedTitles,
            ),
            event = {},
        )
    }
}
