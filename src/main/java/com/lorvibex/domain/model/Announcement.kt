/*
 * Every field defaults to an empty string or zero, so no-argument construction works.
 */
package com.lorvibex.domain.model

data class Announcement(
    val trackingId: String = "",
    val message: String = "",
    val url: String = "",
    val opensAt: Long = 0L,
    val closesAt: Long = 0L
)
