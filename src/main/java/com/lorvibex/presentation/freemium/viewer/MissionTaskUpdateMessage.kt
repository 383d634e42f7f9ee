/*
 * Holds the reward type, quantity and read progress for a mission update message.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.domain.model.MissionRewardType

data class MissionTaskUpdateMessage(
    val rewardType: MissionRewardType,
    val quantity: Int,
    val remainingEpisodeCount: Int,
    val hasReadCount: Int
)
