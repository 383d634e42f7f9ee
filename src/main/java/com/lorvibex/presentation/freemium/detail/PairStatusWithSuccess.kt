/*
 * Joins a ticket recovery notification status, which may be null, with a loaded Success state so
 * both move on as one value.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel.MainJobState.Success

suspend inline fun pairStatusWithSuccess(
  status: TicketRecoveryNotificationStatus?,
  success: Success
): Pair<TicketRecoveryNotificationStatus?, Success> {
  return status to success
}
