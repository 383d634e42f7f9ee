/*
 * Immutable record of when a comic was read, with an optional ticket recovery time.
 */
package com.lorvibex.domain.model.freemium

data class FreemiumReadComic(
    val key: String,
    val readAt: Long,
    val ticketRecoveryAt: Long?,
)
