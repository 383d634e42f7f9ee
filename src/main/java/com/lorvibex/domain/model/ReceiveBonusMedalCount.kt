/*
 * Pairs a key and title with a medal count and Long expiry.
 */
package com.lorvibex.domain.model

data class ReceiveBonusMedalCount(
    val key: String,
    val title: String,
    val medalCount: Int,
    val expiresAt: Long
)
