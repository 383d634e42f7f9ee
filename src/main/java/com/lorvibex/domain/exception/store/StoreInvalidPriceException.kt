/*
 * Store error for an invalid price, with no message or extra fields.
 */
package com.lorvibex.domain.exception.store

import com.lorvibex.domain.exception.ApplicationException

class StoreInvalidPriceException : ApplicationException() {
  companion object {
    private const val serialVersionUID = 6159949289573745254L
  }
}
