/*
 * Signals failure finding episode detail, passing no message text to ApplicationException.
 */
package com.lorvibex.domain.exception.freemium

import com.lorvibex.domain.exception.ApplicationException

class FindEpisodeDetailException : ApplicationException() {
  companion object {
    private const val serialVersionUID = 6220617424061353146L
  }
}
