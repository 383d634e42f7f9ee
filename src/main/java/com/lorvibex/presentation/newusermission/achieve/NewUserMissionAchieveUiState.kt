/*
 * Holds the values the achievement dialog shows: mission day, reward item type and count.
 */
package com.lorvibex.presentation.newusermission.achieve

import com.lorvibex.presentation.newusermission.ItemType

data class NewUserMissionAchieveUiState(
    val missionDay: Int = 0,
    val itemType: ItemType = ItemType.SP_MEDAL,
    val itemCount: Int = 0,
)
