/*
 * Carries a mission reward type and quantity with the required and already-read counts.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.domain.model.MissionRewardType

data class MissionTaskProgressMessage(
    val rewardType: MissionRewardType,
    val quantity: Int,
    val requiredReadCount: Int,
    val hasReadCount: Int,
)
