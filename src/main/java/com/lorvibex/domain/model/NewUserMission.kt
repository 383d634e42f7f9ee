/*
 * Snapshot of a new user's mission step, last achievement and next deadline.
 */
package com.lorvibex.domain.model

import com.lorvibex.domain.value.NewUserMissionProgress

data class NewUserMission(
    val currentStep: NewUserMissionProgress,
    val lastMissionAchievedAt: Long,
    val lastMissionAchievedDate: String,
    val nextDeadlineAt: Long,
)
