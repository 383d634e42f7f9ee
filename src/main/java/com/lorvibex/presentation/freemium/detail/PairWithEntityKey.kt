/*
 * Discards the Unit argument and narrows a status and Success pair to the status and the key of
 * the Success entity.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel.MainJobState.Success

suspend inline fun pairWithEntityKey(
  unit: Unit,
  pair: Pair<TicketRecoveryNotificationStatus?, Success>
): Pair<TicketRecoveryNotificationStatus?, String> {
  return pair.first to pair.second.entity.key
}
