/*
 * Carries one mission task's data and derives its reading progress as a fraction.
 */
package com.lorvibex.presentation.mission

import com.lorvibex.domain.model.MissionRewardType
import com.lorvibex.domain.model.MissionTaskStatus

data class Task(
    val id: Int,
    val title: String,
    val key: String,
    val rewardType: MissionRewardType,
    val quantity: Int,
    val requiredReadCount: Int,
    val hasReadCount: Int,
    val taskStatus: MissionTaskStatus
) {
    /**
     * Fixed at construction; 3 of 5 reads gives 0.6, and a zero requirement gives NaN or Infinity
     * instead of throwing.
     */
    val progress: Float = hasReadCount.toFloat() / requiredReadCount.toFloat()
}
