/*
 * Records a key with its readAt time, stored as a Long.
 */
package com.lorvibex.data.db.room.freemium.entity

data class FreemiumReadComicEntity(
    val key: String,
    val readAt: Long,
)
