/*
 * Passes on to the downstream collector only the values that are Success states. Nulls and all
 * other values are dropped without emitting.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel.MainJobState.Success
import kotlinx.coroutines.flow.FlowCollector

class SuccessFilterCollector(
  private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    if (value is Success) {
      downstream.emit(value)
    }
  }
}
