/*
 * Acts on a notification status paired with a comic key. A disabled status queues an error dialog,
 * an enabled status toggles the ticket notification, and a null status does nothing.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class TicketNotificationCollector(
  private val model: FreemiumComicDetailViewModel
) : FlowCollector<Pair<TicketRecoveryNotificationStatus?, String>> {

  override suspend fun emit(value: Pair<TicketRecoveryNotificationStatus?, String>) {
    val (status, entityKey) = value
    when (status) {
      is TicketRecoveryNotificationStatus.Disabled -> {
        addDialogMessage(
          FreemiumComicDetailScreenDialogMessage.TicketNotificationDisabledError(status)
        )
      }
      TicketRecoveryNotificationStatus.Enabled -> {
        // If no episode has been read, the toggle is skipped and a setting error is queued
        // instead.
        if (
          model.freemiumComicDetailService.hasReadEpisode(comicId = entityKey).not()
        ) {
          addDialogMessage(
            FreemiumComicDetailScreenDialogMessage.TicketNotificationSettingError
          )
          return
        }
        model.freemiumComicDetailService.toggleTicketNotificationEnabled(comicId = entityKey)
      }
      null -> Unit
    }
  }

  private fun addDialogMessage(message: FreemiumComicDetailScreenDialogMessage) {
    // Appends to the existing list, so earlier queued messages remain pending.
    model._eventState.update {
      it.copy(dialogMessages = it.dialogMessages + message)
    }
  }
}
