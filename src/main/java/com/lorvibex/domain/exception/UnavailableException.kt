/*
 * Unavailable-condition error built on ApplicationException, passing no message.
 */
package com.lorvibex.domain.exception

class UnavailableException : ApplicationException() {
  companion object {
    /**
     * Changing this ID breaks deserializing older serialized instances.
     */
    private const val serialVersionUID = 3292793513624829097L
  }
}
