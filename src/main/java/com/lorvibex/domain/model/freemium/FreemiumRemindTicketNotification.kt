/*
 * Value pairing a comic key and title with the Long remindAt time for a ticket reminder.
 */
package com.lorvibex.domain.model.freemium

data class FreemiumRemindTicketNotification(
    val key: String,
    val title: String,
    val remindAt: Long,
)
