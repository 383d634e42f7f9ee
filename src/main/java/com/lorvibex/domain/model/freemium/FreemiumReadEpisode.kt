/*
 * One read episode with Long read and optional expiry times; hasPurchased defaults to false.
 */
package com.lorvibex.domain.model.freemium

data class FreemiumReadEpisode(
    val key: String,
    val episodeNumber: Int,
    val readAt: Long,
    val expireAt: Long?,
    val hasPurchased: Boolean = false,
)
