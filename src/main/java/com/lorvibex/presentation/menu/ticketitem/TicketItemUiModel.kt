/*
 * Display state for a single ticket or saving-time history entry.
 */
package com.lorvibex.presentation.menu.ticketitem

data class TicketItemUiModel(
  val description: String = "",
  val countChange: Int = 0,
  val actionDate: String = "",
  val hasExpired: Boolean = false,
  val ticketItemExpireData: TicketItemExpireData?,
)
