/*
 * The source flow receives resumedState and the loaded entity, and the mapper receives only this
 * view model. mapLatest drops stale mappings, and every result goes to the collector.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel.MainJobState.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

suspend fun FreemiumComicDetailViewModel.flatMapLatest4(`$this$flatMapLatest`: FlowCollector<Any?>,
    ms: Success) {
  val it = ms.entity
  val flow = FreemiumComicDetailViewModelUsableDailyBonusMovieCountFilter(resumedState, it)
      .mapLatest(FreemiumComicDetailViewModelUsableDailyBonusMovieCountMapper(this))
  `$this$flatMapLatest`.emitAll(flow)
  return
}
