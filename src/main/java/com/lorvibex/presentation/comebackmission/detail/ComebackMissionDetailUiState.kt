/*
 * Holds everything the comeback mission detail screen renders, and the ViewModel replaces it
 * through copy. The defaults form the first frame, shown before any result arrives: loading on, no
 * flags, step NOT_ELIGIBLE, closesAt 0 and no titles.
 */
package com.lorvibex.presentation.comebackmission.detail

import com.lorvibex.domain.model.ComebackMissionRecommendedTitle
import com.lorvibex.domain.value.ComebackMissionStep
import com.lorvibex.domain.value.DeadlineLabel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ComebackMissionDetailUiState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val isExpired: Boolean = false,
    val isUnauthorized: Boolean = false,
    val currentStep: ComebackMissionStep = ComebackMissionStep.NOT_ELIGIBLE,
    val closesAt: Long = 0L,
    val deadlineLabel: DeadlineLabel = DeadlineLabel.TODAY,
    val recommendedTitles: ImmutableList<ComebackMissionRecommendedTitle> =
        persistentListOf(),
)
