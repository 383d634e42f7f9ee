package com.lorvibex.presentation.comebackmission.detail

import androidx.compose.runtime.Composable
import com.lorvibex.domain.value.ComebackMissionStep

/**
 * STEP3 preview. Like STEP1, it leaves deadlineLabel unset, so the state's default value
 * applies.
 */
object ComebackMissionDetailScreenPreview5 {
    @Composable
    fun Content() {
        ComebackMissionDetailScreen(
            uiState = ComebackMissionDetailUiState(
                isLoading = false,
                currentStep = ComebackMissionStep.STEP3,
                recommendedTitles = previewRecommendedTitles,
            ),
            event = {},
        )
    }
}
