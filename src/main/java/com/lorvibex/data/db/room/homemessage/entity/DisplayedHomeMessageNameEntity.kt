/*
 * Records each already-shown home message name, one row per name.
 */
package com.lorvibex.data.db.room.homemessage.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "displayed_home_message_names",
)
data class DisplayedHomeMessageNameEntity(
    @PrimaryKey
    val name: String,
)
