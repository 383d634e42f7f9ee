/*
 * Value pairing a comic key and title with the Long time its ticket recovers.
 */
package com.lorvibex.domain.model.freemium

data class FreemiumRecoverTicketNotification(
    val key: String,
    val title: String,
    val recoverAt: Long,
)
