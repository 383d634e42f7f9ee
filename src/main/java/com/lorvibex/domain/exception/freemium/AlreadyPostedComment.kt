/*
 * Freemium error for a repeated comment post, built without any message text.
 */
package com.lorvibex.domain.exception.freemium

import com.lorvibex.domain.exception.ApplicationException

class AlreadyPostedComment : ApplicationException() {
  companion object {
    private const val serialVersionUID = 7107446086412427683L
  }
}
