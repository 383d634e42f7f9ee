/*
 * Builds a flow from resumedState and maps each value with a mapper that holds this view model and
 * the loaded entity. mapLatest cancels an unfinished mapping when a newer value arrives.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel.MainJobState.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

suspend fun FreemiumComicDetailViewModel.flatMapLatest3(
    `$this$flatMapLatest`: FlowCollector<Any?>, ms: Success) {
  val it = ms.entity
  val flow =
      FreemiumComicDetailViewModelAvailablePromotionPointBackEventsFilter(resumedState)
          .mapLatest(FreemiumComicDetailViewModelAvailablePromotionPointBackEventsMapper(this, it))
  `$this$flatMapLatest`.emitAll(flow)
  return
}
