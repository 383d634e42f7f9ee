/*
 * Shifts the pair: its second flag becomes first, and throttled becomes second.
 */
package com.lorvibex.presentation.bookshelf.userbooks

internal class FlagReplacement {
  suspend operator fun invoke(pair: Pair<Boolean, Boolean>, throttled: Boolean): Pair<Boolean, Boolean> {
    return pair.second to throttled
  }
}
