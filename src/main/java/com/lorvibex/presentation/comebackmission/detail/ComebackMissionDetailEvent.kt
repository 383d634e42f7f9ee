/*
 * Lists, as a sealed set, the five events the comeback mission detail screen can send, so a when
 * over them can be exhaustive without an else branch.
 */
package com.lorvibex.presentation.comebackmission.detail

import com.lorvibex.domain.model.ComebackMissionRecommendedTitle

sealed interface ComebackMissionDetailEvent {
    data object CloseButtonClicked : ComebackMissionDetailEvent
    data object RecommendedTitlesSectionShown : ComebackMissionDetailEvent
    /**
     * Carries the step, the chosen title and its position together, and data class equality
     * compares all three.
     */
    data class RecommendedTitleClicked(
        val step: Int,
        val title: ComebackMissionRecommendedTitle,
        val position: Int,
    ) : ComebackMissionDetailEvent
    data object UnAuthorizedError : ComebackMissionDetailEvent
    data object RetryButtonClicked : ComebackMissionDetailEvent
}
