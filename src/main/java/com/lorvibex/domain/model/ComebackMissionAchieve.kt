/*
 * Carries the outcome of achieving a mission step: the updated step, achieved items with counts,
 * closing time and recommended titles.
 */
package com.lorvibex.domain.model

import com.lorvibex.domain.value.ComebackMissionStep

data class ComebackMissionAchieve(
    val updatedStep: ComebackMissionStep,
    val achievedItems: List<AchievedItem>,
    val closesAt: Long,
    val recommendedTitles: List<ComebackMissionRecommendedTitle>,
) {
    data class AchievedItem(
        val type: ItemType,
        val count: Int,
        val totalCount: Int,
    )

    /**
     * Each constant carries a string name, such as "spMedal" for SP_MEDAL.
     */
    enum class ItemType(
        val typeName: String,
    ) {
        SP_MEDAL("spMedal"),
        PREMIUM_TICKET("premiumTicket"),
    }
}
