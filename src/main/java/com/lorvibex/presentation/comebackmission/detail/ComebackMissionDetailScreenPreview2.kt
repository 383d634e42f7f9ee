package com.lorvibex.presentation.comebackmission.detail

import androidx.compose.runtime.Composable
import com.lorvibex.domain.value.ComebackMissionStep
import com.lorvibex.domain.value.DeadlineLabel

/**
 * One of three STEP2 previews that differ only in subTaskDeadlineLabel. This one shows TODAY, and
 * events are ignored.
 */
object ComebackMissionDetailScreenPreview2 {
    @Composable
    fun Content() {
        ComebackMissionDetailScreen(
            uiState = ComebackMissionDetailUiState(
                isInitialLoading = false,
                selectedMissionStep = ComebackMissionStep.STEP2,
                subTaskDeadlineLabel = DeadlineLabel.TODAY,
                recommendedTitles = previewRecommendedTitles,
            ),
            eventHandler = {},
        )
    }
}
