/*
 * Store error for an empty license key; the type alone carries the meaning.
 */
package com.lorvibex.domain.exception.store

import com.lorvibex.domain.exception.ApplicationException

class StoreLicenseKeyEmptyException : ApplicationException() {
  companion object {
    private const val serialVersionUID = 5520079244447800610L
  }
}
