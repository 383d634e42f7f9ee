/*
 * Calls the detail screen with a fixed state: loading finished, STEP2, a TOMORROW deadline label,
 * the shared preview titles and ignored events.
 */
package com.lorvibex.presentation.comebackmission.detail

import androidx.compose.runtime.Composable
import com.lorvibex.domain.value.ComebackMissionStep
import com.lorvibex.domain.value.DeadlineLabel

object ComebackMissionDetailScreenPreview3 {
    @Composable
    fun Content() {
        // Only deadlineLabel differs from the other STEP2 previews, which use TODAY and
        // DAY_AFTER_TOMORROW.
        ComebackMissionDetailScreen(
            uiState = ComebackMissionDetailUiState(
                isLoading = false,
                currentStep = ComebackMissionStep.STEP2,
                deadlineLabel = DeadlineLabel.TOMORROW,
                recommendedTitles = previewRecommendedTitles,
            ),
            event = {},
        )
    }
}
