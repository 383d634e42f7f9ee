/*
 * Freemium not-found error; the type alone identifies the case, with no message.
 */
package com.lorvibex.domain.exception.freemium

import com.lorvibex.domain.exception.ApplicationException

class NotFoundException : ApplicationException() {
  companion object {
    private const val serialVersionUID = 5901654644642120072L
  }
}
