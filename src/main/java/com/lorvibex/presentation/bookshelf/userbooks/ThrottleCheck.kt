package com.lorvibex.presentation.bookshelf.userbooks

internal class ThrottleCheck {
  // Flags the new time only when at least a minute has passed since the last flagged one.
  suspend operator fun invoke(previous: Pair<Long, Boolean>, now: Long): Pair<Long, Boolean> {
    // Last flagged at 10_000: now 69_999 gives false, 70_000 flags and resets.
    return if (now - previous.first >= 60_000L) {
        Pair(now, true)
      } else {
        Pair(previous.first, false)
      }
  }
}
