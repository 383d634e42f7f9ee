/*
 * Message-less application exception signalling that generating a user hash failed.
 */
package com.lorvibex.domain.exception

class GenerateUserHashException : ApplicationException() {
    companion object {
        private const val serialVersionUID = -2221532501176803663L
    }
}
