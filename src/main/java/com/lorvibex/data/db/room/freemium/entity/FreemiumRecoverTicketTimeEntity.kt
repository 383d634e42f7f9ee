/*
 * Room row that stores one nullable recoverAt time for each string key.
 */
package com.lorvibex.data.db.room.freemium.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FreemiumRecoverTicketTimeEntity(
    @PrimaryKey
    val key: String,
    val recoverAt: Long?,
)
