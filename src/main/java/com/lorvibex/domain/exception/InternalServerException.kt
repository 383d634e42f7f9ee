/*
 * Message-less application exception for an internal server error; it holds no status code.
 */
package com.lorvibex.domain.exception

class InternalServerException : ApplicationException() {
    companion object {
        private const val serialVersionUID = -4515659612699113376L
    }
}
