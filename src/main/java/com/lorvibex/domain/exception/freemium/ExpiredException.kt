/*
 * Freemium expiry error with no message, distinct from the viewer package's expiry errors.
 */
package com.lorvibex.domain.exception.freemium

import com.lorvibex.domain.exception.ApplicationException

class ExpiredException : ApplicationException() {
  companion object {
    private const val serialVersionUID = 3401644600842121156L
  }
}
