/*
 * Message-less application exception for an unauthorized user; it carries no other data.
 */
package com.lorvibex.domain.exception

class UnauthorizedUserException : ApplicationException() {
    companion object {
        private const val serialVersionUID = -8695457977170437909L
    }
}
