/*
 * Rejects a bulk episode purchase; reason names which check failed so callers can branch on it.
 */
package com.lorvibex.domain.exception.freemium

import com.lorvibex.domain.exception.ApplicationException

class BulkPurchaseEpisodesBadRequestException(
  val reason: Reason
) : ApplicationException() {

  companion object {
    private const val serialVersionUID = -36L
  }

  enum class Reason {
    NO_REVENUE_MODEL,
    INCLUDE_FREE_EPISODE,
    INCLUDE_PURCHASED_EPISODE,
    MISMATCH_TOTAL_EPISODE_PRICE,
    NO_POINT_BACK_EVENT
  }
}
