/*
 * Maps the init flow, built from resumedState and the loaded entity, through a mapper holding this
 * view model, and forwards each latest result to the collector.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel.MainJobState.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

suspend fun FreemiumComicDetailViewModel.flatMapLatest7(`$this$flatMapLatest`: FlowCollector<Any?>,
    ms: Success) {
  val flow = FreemiumComicDetailViewModelInitFilter(resumedState, ms.entity)
      .mapLatest(FreemiumComicDetailViewModelInitMapper(this))
  `$this$flatMapLatest`.emitAll(flow)
  return
}
