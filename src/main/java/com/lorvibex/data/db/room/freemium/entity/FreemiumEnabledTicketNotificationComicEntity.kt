/*
 * Key-only table for ticket notification comics; the primary key allows each key only once.
 */
package com.lorvibex.data.db.room.freemium.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "freemium_enabled_ticket_notification_comic")
data class FreemiumEnabledTicketNotificationComicEntity(
    @PrimaryKey(autoGenerate = false)
    val key: String,
)
