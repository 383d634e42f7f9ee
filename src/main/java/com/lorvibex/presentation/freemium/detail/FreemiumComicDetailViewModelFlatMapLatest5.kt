/*
 * Maps the new-user-mission flow built from resumedState through a mapper holding this view model,
 * forwarding results to the collector; the success state passed in is not read.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel.MainJobState.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

suspend fun FreemiumComicDetailViewModel.flatMapLatest5(`$this$flatMapLatest`: FlowCollector<Any?>,
    ms: Success) {
  val flow = FreemiumComicDetailViewModelIsNewUserMissionAvailableFilter(resumedState)
      .mapLatest(FreemiumComicDetailViewModelIsNewUserMissionAvailableMapper(this))
  `$this$flatMapLatest`.emitAll(flow)
  return
}
