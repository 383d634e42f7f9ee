/*
 * Restricts comeback mission steps to those that can be achieved on the viewer, and each entry
 * links back to its ComebackMissionStep.
 */
package com.lorvibex.domain.value.comebackmission

import com.lorvibex.domain.value.ComebackMissionStep

/**
 * ビューア上で達成できるカムバックミッションのステップ
 */
enum class AchievableStepOnViewer(
    val asComebackMissionStep: ComebackMissionStep,
) {
    STEP2(asComebackMissionStep = ComebackMissionStep.STEP2),
    STEP3(asComebackMissionStep = ComebackMissionStep.STEP3),
    ;

    companion object {
        /**
         * This is the inverse of asComebackMissionStep: any other step returns null, so callers
         * can skip it.
         */
        fun from(step: ComebackMissionStep): AchievableStepOnViewer? = when (step) {
            ComebackMissionStep.STEP2 -> STEP2
            ComebackMissionStep.STEP3 -> STEP3
            else -> null
        }
    }
}
