/*
 * Carries a reward result read from JSON: its type, the quantity given and a total item count, all
 * required.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class RewardReceiveResultEntity(
    @SerializedName("reward_type") val rewardType: MissionRewardTypeEntity,
    @SerializedName("reward_quantity") val rewardQuantity: Int,
    @SerializedName("total_item_count") val totalItemCount: Int,
)
