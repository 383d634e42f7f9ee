/*
 * Holds a ticket item's expiry date text and whether to flag it.
 */
package com.lorvibex.presentation.menu.ticketitem

data class TicketItemExpireData(
    val expireDate: String = "",
    val isAlert: Boolean = false,
)
