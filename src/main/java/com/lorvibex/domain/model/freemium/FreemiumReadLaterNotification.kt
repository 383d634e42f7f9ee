/*
 * Value pairing a comic key and title with the Long notifyAt time for a read-later notice.
 */
package com.lorvibex.domain.model.freemium

data class FreemiumReadLaterNotification(
    val key: String,
    val title: String,
    val notifyAt: Long,
)
