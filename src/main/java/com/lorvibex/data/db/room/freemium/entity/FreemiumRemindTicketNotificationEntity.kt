/*
 * Room row that stores a titled reminder and its remindAt time for each string key.
 */
package com.lorvibex.data.db.room.freemium.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FreemiumRemindTicketNotificationEntity(
    @PrimaryKey
    val key: String,
    val title: String,
    val remindAt: Long,
)
