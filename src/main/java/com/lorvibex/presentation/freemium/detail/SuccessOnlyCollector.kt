/*
 * Passes only Success values on to the downstream collector. Nulls and every other state are
 * dropped.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel.MainJobState.Success
import kotlinx.coroutines.flow.FlowCollector

class SuccessOnlyCollector(
  private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    if (value is Success) {
      downstream.emit(value)
    }
  }
}
