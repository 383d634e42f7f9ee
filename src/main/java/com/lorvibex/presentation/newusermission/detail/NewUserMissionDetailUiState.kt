/*
 * Holds the mission day and completed step shown on screen, plus a fixed seven-entry reward list.
 */
package com.lorvibex.presentation.newusermission.detail

import com.lorvibex.presentation.newusermission.ItemType
import kotlinx.collections.immutable.toImmutableList

data class NewUserMissionDetailUiState(
    val currentDay: Int = 1,
    val currentStep: Int = 0,
) {
    /**
     * Day 4 with step 3 means today's mission is still open; the defaults give day 1 and step 0,
     * so false.
     */
    val isTodayAchieved: Boolean = currentDay == currentStep

    val rewardList = listOf(
        Reward(1, ItemType.SP_MEDAL, 3),
        Reward(2, ItemType.SAVING_TIME_ITEM, 50),
        Reward(3, ItemType.PREMIUM_TICKET, 3),
        Reward(4, ItemType.SP_MEDAL, 5),
        Reward(5, ItemType.SAVING_TIME_ITEM, 100),
        Reward(6, ItemType.SP_MEDAL, 10),
        Reward(7, ItemType.POINT, 200),
    )
        .toImmutableList()
}
