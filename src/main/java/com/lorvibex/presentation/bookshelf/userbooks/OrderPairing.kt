/*
 * Bundles an Order and a Boolean flag, both unchanged, into one Pair.
 */
package com.lorvibex.presentation.bookshelf.userbooks

internal class OrderPairing {
  suspend operator fun invoke(
    it: ReadingHistoryFreeBooksViewModel.State.Order,
    flag: Boolean
  ): Pair<ReadingHistoryFreeBooksViewModel.State.Order, Boolean> {
    return Pair(it, flag)
  }
}
