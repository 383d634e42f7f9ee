/*
 * Ticket state that defaults to unavailable with zero items.
 */
package com.lorvibex.presentation.freemium.common

data class PremiumTicket(
    val isAvailable: Boolean = false,
    val itemCount: Int = 0
)
