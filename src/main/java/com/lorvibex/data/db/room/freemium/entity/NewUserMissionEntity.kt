/*
 * Room row for mission step progress; because id defaults to 1, every write that keeps that
 * default targets the same row.
 */
package com.lorvibex.data.db.room.freemium.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NewUserMissionEntity(
    @PrimaryKey
    val id: Int = 1,
    val currentStep: Int,
    val lastMissionAchievedAt: Long,
    val nextDeadlineAt: Long,
)
