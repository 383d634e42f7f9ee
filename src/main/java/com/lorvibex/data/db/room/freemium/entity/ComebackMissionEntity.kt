/*
 * Comeback mission progress row with a current step and closing time; id defaults to 1, so
 * entities built without an id all map to the same row.
 */
package com.lorvibex.data.db.room.freemium.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "freemium_comeback_mission")
data class ComebackMissionEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Int = 1,
    val currentStep: Int,
    val closesAt: Long,
)
