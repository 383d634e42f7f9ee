/*
 * Maps numeric comeback mission ids to steps; lookup never throws.
 */
package com.lorvibex.domain.value

enum class ComebackMissionStep(val id: Int) {
    NOT_ELIGIBLE(-2),
    ELIGIBLE(0),
    STEP1(1),
    STEP2(2),
    STEP3(3),
    INVALID(-1);

    companion object {
        operator fun invoke(id: Int): ComebackMissionStep {
            // Any unmatched id, such as 5, yields INVALID (-1).
            return entries.firstOrNull { comebackMissionStep -> comebackMissionStep.id == id } ?: INVALID
        }
    }
}
