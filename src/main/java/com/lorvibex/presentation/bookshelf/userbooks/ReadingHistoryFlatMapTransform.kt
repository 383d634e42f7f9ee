/*
 * Picks one state flow from three sync states and emits all of it downstream.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import com.lorvibex.domain.service.SyncState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class ReadingHistoryFlatMapTransform(private val viewModel: ReadingHistoryFreeBooksViewModel) {
  suspend operator fun invoke(
    `$this$transform`: FlowCollector<ReadingHistoryFreeBooksViewModel.State>,
    t: Triple<SyncState, SyncState, SyncState>
  ) {
    val (feature, debug, release) = t
    // Syncing outranks errors: if any state is syncing, one loading state is emitted even when
    // another has failed.
    val result: Flow<ReadingHistoryFreeBooksViewModel.State> = if (feature.isSyncing || debug.isSyncing || release.isSyncing) {
        flowOf(ReadingHistoryFreeBooksViewModel.State(
          isLoading = true
        ))
      } else if (feature.isError || debug.isError || release.isError) {
        // Each flag is set only when its own position is a SyncError, so a failure of only the
        // second state shows just the user comics error.
        flowOf(ReadingHistoryFreeBooksViewModel.State(
          isFindComicsErrorVisible = feature is SyncState.SyncError,
          isFindUserComicsErrorVisible = debug is SyncState.SyncError,
          isFindReadComicsErrorVisible = release is SyncState.SyncError
        ))
      } else {
        viewModel.findReadComicsFlow
      }
    `$this$transform`.emitAll(result)
  }
}
