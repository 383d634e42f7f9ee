/*
 * Pairs a reward's type and quantity with a totalItemCount value.
 */
package com.lorvibex.domain.model

data class MissionTaskReward(
    val rewardType: MissionRewardType,
    val rewardQuantity: Int,
    val totalItemCount: Int
)
