/*
 * Limits an upstream flow to Success values by wrapping each caller's collector in a new
 * SuccessOnlyCollector.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessOnlyFlow(
  private val upstream: Flow<Any?>
) : Flow<Any?> {

  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(SuccessOnlyCollector(downstream = collector))
  }
}
