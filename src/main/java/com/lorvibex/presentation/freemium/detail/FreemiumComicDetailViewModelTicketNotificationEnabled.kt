/*
 * Returns true only when the recovery notification status is Enabled and b is true.
 */
package com.lorvibex.presentation.freemium.detail

internal class FreemiumComicDetailViewModelTicketNotificationEnabled {
    suspend fun invoke(a: TicketRecoveryNotificationStatus, b: Boolean): Boolean {
        return a == TicketRecoveryNotificationStatus.Enabled && b
    }
}
