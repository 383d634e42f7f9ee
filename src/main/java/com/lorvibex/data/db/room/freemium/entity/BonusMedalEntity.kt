/*
 * Bonus medal count paired with an expireAt timestamp, keyed by a string.
 */
package com.lorvibex.data.db.room.freemium.entity

import androidx.room.PrimaryKey

data class BonusMedalEntity(
    @PrimaryKey(autoGenerate = false)
    val key: String,
    val bonusMedalCount: Int,
    val expireAt: Long,
)
