/*
 * Store error for an empty download URL; it carries no message or data.
 */
package com.lorvibex.domain.exception.store

import com.lorvibex.domain.exception.ApplicationException

class StoreDownloadUrlEmptyException : ApplicationException() {
  companion object {
    private const val serialVersionUID = 5710112713594449147L
  }
}
