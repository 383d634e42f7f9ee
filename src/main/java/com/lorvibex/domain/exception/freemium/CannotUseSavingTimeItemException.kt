/*
 * Thrown when a saving time item cannot be used; reason gives the cause, with UNKNOWN covering the
 * rest.
 */
package com.lorvibex.domain.exception.freemium

import com.lorvibex.domain.exception.ApplicationException

class CannotUseSavingTimeItemException(
  val reason: Reason
) : ApplicationException() {

  enum class Reason {
    BOOK_TITLE_NOT_FOUND,
    BOOK_TITLE_ITEM_UNAVAILABLE,
    TICKET_STATUS_CAN_READ,
    ITEM_NOT_ENOUGH,
    USE_ITEM_INTERNAL_SERVER_ERROR,
    UNKNOWN
  }

  companion object {
    private const val serialVersionUID = 4207950091255464165L
  }
}
