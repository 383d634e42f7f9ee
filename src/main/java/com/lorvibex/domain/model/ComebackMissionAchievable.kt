/*
 * Pairs a current mission step with an optional, nullable achievable step.
 */
package com.lorvibex.domain.model

import com.lorvibex.domain.value.ComebackMissionStep

data class ComebackMissionAchievable(
    val currentStep: ComebackMissionStep,
    val achievableStep: ComebackMissionStep?,
)
