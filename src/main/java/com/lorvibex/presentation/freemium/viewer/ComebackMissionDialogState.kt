/*
 * Holds the dialog's state as optional parts that all default to empty, so a default instance is
 * not visible.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.domain.value.comebackmission.AchievableStepOnViewer

data class ComebackMissionDialogState(
    val conditionAchieved: ConditionAchieved? = null,
    val receiveCompleted: ReceiveCompleted? = null,
    val isExpiredError: Boolean = false,
    val retryableError: AchievableStepOnViewer? = null,
) {
    /**
     * Computed on each read and true once any one part is set; for example, a state with only
     * isExpiredError set to true is visible.
     */
    val isVisible: Boolean
        get() = conditionAchieved != null ||
                receiveCompleted != null ||
                isExpiredError ||
                retryableError != null

    data class ConditionAchieved(
        val step: AchievableStepOnViewer,
        val isLoading: Boolean = false,
    )

    data class ReceiveCompleted(
        val achievedStep: AchievableStepOnViewer,
    )
}
