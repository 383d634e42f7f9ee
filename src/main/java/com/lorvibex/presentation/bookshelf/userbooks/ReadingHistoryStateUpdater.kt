/*
 * Publishes each received state by overwriting the view model's _state value.
 */
package com.lorvibex.presentation.bookshelf.userbooks

internal class ReadingHistoryStateUpdater(
  private val viewModel: ReadingHistoryFreeBooksViewModel
) {
  suspend operator fun invoke(state: ReadingHistoryFreeBooksViewModel.State) {
    viewModel._state.value = state
  }
}
