/*
 * Passes every value of a flow built from the error state and this view model on to the given
 * collector, and suspends until that flow completes or is cancelled.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel.ComicDetailErrorState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

suspend fun FreemiumComicDetailViewModel.flatMapLatest1(`$this$flatMapLatest`: FlowCollector<Any?>,
    it: ComicDetailErrorState) {
  val flow = flow(FreemiumComicDetailViewModelMainJobStateFlowBlock(it, this))
  `$this$flatMapLatest`.emitAll(flow)
  return
}
