/*
 * Store error for a missing book; the type itself carries the meaning.
 */
package com.lorvibex.domain.exception.store

import com.lorvibex.domain.exception.ApplicationException

class StoreBookNotFoundException : ApplicationException() {
  companion object {
    private const val serialVersionUID = 7458517977548107345L
  }
}
