/*
 * Suspend function object that ignores its Boolean argument and returns the current ticket
 * recovery notification status from the view model's helper.
 */
package com.lorvibex.presentation.freemium.detail

internal class TicketRecoveryNotificationStatusAction(private val model: FreemiumComicDetailViewModel) : suspend (Boolean) -> TicketRecoveryNotificationStatus {
    override suspend fun invoke(param: Boolean): TicketRecoveryNotificationStatus {
        return model.ticketRecoveryNotificationHelper.getRecoveryNotificationStatus()
    }
}
