/*
 * Wraps a flow of (Long, Boolean) pairs so that collecting it runs each pair through
 * ReadingHistoryFilterCollector, passing on only pairs flagged true.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadingHistoryFilteredFlow(
  private val `$this_unsafeFlow`: Flow<Pair<Long, Boolean>>
) : Flow<Pair<Long, Boolean>> {
  override suspend fun collect(collector: FlowCollector<Pair<Long, Boolean>>) {
    `$this_unsafeFlow`.collect(ReadingHistoryFilterCollector(collector))
  }
}
