/*
 * Forwards a no-argument click to onEvent as ViewEvent.OnClickTicketNotificationIcon.
 */
package com.lorvibex.presentation.freemium.detail

class TicketNotificationIconClickAction(
    private val onEvent: (event: ViewEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(ViewEvent.OnClickTicketNotificationIcon)
    }
}
