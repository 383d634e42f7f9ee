/*
 * Wraps an upstream flow so its collectors see only Success values, by collecting upstream through
 * a SuccessFilterCollector.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessFilterFlow(
  private val upstream: Flow<Any?>
) : Flow<Any?> {

  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(SuccessFilterCollector(collector))
  }
}
