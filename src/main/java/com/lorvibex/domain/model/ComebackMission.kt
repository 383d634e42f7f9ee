/*
 * Describes a comeback mission's current step, closing time and recommended titles.
 */
package com.lorvibex.domain.model

import com.lorvibex.domain.value.ComebackMissionStep

data class ComebackMission(
    val currentStep: ComebackMissionStep,
    val closesAt: Long,
    val recommendedTitles: List<ComebackMissionRecommendedTitle>,
)
