/*
 * Forwards a (Long, Boolean) pair to the wrapped collector only when its Boolean is true; pairs
 * flagged false are dropped.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import kotlinx.coroutines.flow.FlowCollector

internal class ReadingHistoryFilterCollector(
  private val `$this_unsafeFlow`: FlowCollector<Pair<Long, Boolean>>
) : FlowCollector<Pair<Long, Boolean>> {
  override suspend fun emit(value: Pair<Long, Boolean>) {
    val (a, b) = value
    if (b) {
      `$this_unsafeFlow`.emit(value)
    }
  }
}
