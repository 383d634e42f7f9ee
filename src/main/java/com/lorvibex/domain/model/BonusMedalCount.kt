/*
 * Holds a medal count under a key, together with its expiresAt time as a Long.
 */
package com.lorvibex.domain.model

data class BonusMedalCount(
    val key: String,
    val medalCount: Int,
    val expiresAt: Long,
)
