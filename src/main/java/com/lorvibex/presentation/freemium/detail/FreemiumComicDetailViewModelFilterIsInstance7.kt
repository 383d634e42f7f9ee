package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Forwards upstream values to a collector that only passes on the wanted type.
class FreemiumComicDetailViewModelFilterIsInstance7(private val `$this_unsafeTransform`: Flow<Any?>)
    : Flow<Any?> {
  override suspend  fun collect(collector: FlowCollector<Any?>) {
    // Each call to collect subscribes to the upstream again, so separate collectors share nothing.
    `$this_unsafeTransform`.collect(FreemiumComicDetailViewModelFilterIsInstance72(collector))
  }
}
