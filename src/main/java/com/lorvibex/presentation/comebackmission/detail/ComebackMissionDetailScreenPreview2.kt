package com.lorvibex.presentation.comebackmission.detail

import androidx.compose.runtime.Composable
import com.lorvibex.domain.value.ComebackMissionStep
import com.lorvibex.domain.value.DeadlineLabel

/**
 * One of three STEP2 previews that differ only in deadlineLabel. This one shows TODAY, and
 * events are ignored.
 */
object ComebackMissionDetailScreenPreview2 {
    @Composable
    fun Content() {
        ComebackMissionDetailScreen(
            uiState = ComebackMissionDetailUiState(
                isLoading = false,
                currentStep = ComebackMissionStep.STEP2,
                deadlineLabel = DeadlineLabel.TODAY,
                recommendedTitles = previewRecommendedTitles,
            ),
            event = {},
        )
    }
}
