/*
 * Immutable ticket history entry with an Int increment, an action date and an optional expiry
 * date.
 */
package com.lorvibex.domain.model

import java.util.Date

data class TicketItemHistory(
    val description: String,
    val increment: Int,
    val actionDate: Date,
    val expireDate: Date?,
    val available: Boolean,
    val hasExpired: Boolean,
) {
}
