/*
 * Blocks reading an episode; the reason property says why, with UNKNOWN as a catch-all, so callers
 * can branch on it.
 */
package com.lorvibex.domain.exception.freemium

import com.lorvibex.domain.exception.ApplicationException

class CannotReadEpisodeException(
  val reason: Reason
) : ApplicationException() {

  companion object {
    private const val serialVersionUID = 2025554644165790091L
  }

  /**
   * Adding a constant forces updates to every exhaustive when expression over Reason.
   */
  enum class Reason {
    EPISODE_TYPE_CHANGED,
    UNSUPPORTED_EPISODE_TYPE,
    PRICE_CHANGED,
    REVENUE_TYPE_CHANGED,
    EPISODE_PRICE_MISSING,
    HAVE_FREE_MEDALS,
    NO_FREE_MEDALS,
    NO_SP_MEDALS,
    NO_MOVIES,
    RESET_USER,
    CHARGING,
    CHARGED,
    REREAD_EXPIRED,
    CLOSED,
    CHANGE_TO_TICKET_AT_MISSING,
    NO_BONUS_MEDALS,
    HAVE_BONUS_MEDALS,
    PURCHASE_UNAVAILABLE,
    RENTAL_UNAVAILABLE,
    PREMIUM_TICKET_UNAVAILABLE,
    UNKNOWN,
  }
}
