/*
 * For a loaded comic, forwards the mapped ticket recovery notification status when the revenue
 * model is TICKET, and a single null otherwise.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel.MainJobState.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

suspend fun FreemiumComicDetailViewModel.flatMapLatest2(`$this$flatMapLatest`: FlowCollector<Any?>,
    ms: Success) {
  val flow = if (getRevenueModelType(ms.entity) == RevenueModelType.TICKET) {
    FreemiumComicDetailViewModelTicketRecoveryNotificationStatusFilter(resumedState).mapLatest(
    FreemiumComicDetailViewModelTicketRecoveryNotificationStatusMapper(this@flatMapLatest2))
  } else {
    // This flow emits one null and completes, so the collector still gets a value for every other
    // revenue model.
    flowOf(null)
  }
  `$this$flatMapLatest`.emitAll(flow)
  return
}
