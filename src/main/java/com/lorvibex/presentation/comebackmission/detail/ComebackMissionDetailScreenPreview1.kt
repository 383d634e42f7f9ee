/*
 * Calls the detail screen with a fixed state: loading finished, STEP1, the shared
 * previewRecommendedTitles list and an event handler that does nothing.
 */
package com.lorvibex.presentation.comebackmission.detail

import androidx.compose.runtime.Composable
import com.lorvibex.domain.value.ComebackMissionStep

object ComebackMissionDetailScreenPreview1 {
    @Composable
    fun Content() {
        // deadlineLabel is left unset, so the state's default value applies.
        ComebackMissionDetailScreen(
            uiState = ComebackMissionDetailUiState(
                isLoading = false,
                currentStep = ComebackMissionStep.STEP1,
                recommendedTitles = previewRecommendedTitles,
            ),
            event = {},
        )
    }
}
