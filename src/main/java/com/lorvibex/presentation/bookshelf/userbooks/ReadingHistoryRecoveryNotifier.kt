/*
 * Each call posts an UpdateRecoveryViewStatus event to the view model's event channel through
 * trySend, whatever pair arrives.
 */
package com.lorvibex.presentation.bookshelf.userbooks

internal class ReadingHistoryRecoveryNotifier(private val viewModel: ReadingHistoryFreeBooksViewModel) {
  suspend operator fun invoke(it: Pair<Long, Boolean>) {
    viewModel.eventChannel.trySend(ReadingHistoryFreeBooksViewModel.Event.UpdateRecoveryViewStatus)
  }
}
