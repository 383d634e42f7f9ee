/*
 * Message-less application exception signalling a frozen user; it holds no other data.
 */
package com.lorvibex.domain.exception

class FrozenUserException : ApplicationException() {
    companion object {
        private const val serialVersionUID = -335059242794604313L
    }
}
