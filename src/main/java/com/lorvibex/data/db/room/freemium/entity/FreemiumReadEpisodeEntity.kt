/*
 * Holds one episode's read state: readAt, a nullable expireAt, and a purchase flag.
 */
package com.lorvibex.data.db.room.freemium.entity

data class FreemiumReadEpisodeEntity(
    val key: String,
    val episodeNumber: Int,
    val readAt: Long,
    val expireAt: Long?,
    val hasPurchased: Boolean,
)
