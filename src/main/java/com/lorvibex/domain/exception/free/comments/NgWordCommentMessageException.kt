/*
 * Signals a rejected comment message, passing ApplicationException no message text.
 */
package com.lorvibex.domain.exception.free.comments

import com.lorvibex.domain.exception.ApplicationException

class NgWordCommentMessageException : ApplicationException() {
  companion object {
    private const val serialVersionUID = -7857553L
  }
}
