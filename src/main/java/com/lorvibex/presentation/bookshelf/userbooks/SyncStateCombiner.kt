/*
 * Packs three sync states into one Triple in argument order, since ReadingHistoryFlatMapTransform
 * reads each position separately.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import com.lorvibex.domain.service.SyncState

internal class SyncStateCombiner {
  suspend operator fun invoke(
    a: SyncState,
    b: SyncState,
    c: SyncState
  ): Triple<SyncState, SyncState, SyncState> {
    return Triple(a, b, c)
  }
}
