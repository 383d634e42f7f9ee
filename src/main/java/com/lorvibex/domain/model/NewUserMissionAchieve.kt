/*
 * Result of achieving a new-user mission: the updated step, timing, and an optional item reward
 * with its counts.
 */
package com.lorvibex.domain.model

import com.lorvibex.domain.value.NewUserMissionProgress

data class NewUserMissionAchieve(
    val updatedStep: NewUserMissionProgress,
    val lastMissionAchievedAt: Long,
    val nextDeadlineAt: Long,
    val itemType: ItemType?,
    val itemCount: Int,
    val totalCount: Int,
) {
    /**
     * typeName holds a string form that differs from the constant name.
     */
    enum class ItemType(val typeName: String) {
        SP_MEDAL("spMedal"),
        SAVING_TIME_ITEM("timeSavingItem"),
        PREMIUM_TICKET("premiumTicket"),
        POINT("point"),
    }
}
