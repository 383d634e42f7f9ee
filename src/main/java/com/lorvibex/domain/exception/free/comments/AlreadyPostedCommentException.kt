/*
 * Raised when a comment is posted twice; its message is fixed Japanese text.
 */
package com.lorvibex.domain.exception.free.comments

import com.lorvibex.domain.exception.ApplicationException

class AlreadyPostedCommentException : ApplicationException("既にコメント投稿済みです") {
  companion object {
    private const val serialVersionUID = 363921704847140714L
  }
}
