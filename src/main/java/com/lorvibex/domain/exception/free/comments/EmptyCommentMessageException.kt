/*
 * Rejects an empty comment message, passing a fixed Japanese message to ApplicationException.
 */
package com.lorvibex.domain.exception.free.comments

import com.lorvibex.domain.exception.ApplicationException

class EmptyCommentMessageException : ApplicationException("空のコメントメッセージは禁止されています") {
  companion object {
    private const val serialVersionUID = 5691346697241720155L
  }
}
