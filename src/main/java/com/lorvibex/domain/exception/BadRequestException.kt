/*
 * Application exception with no message or fields, signalling a bad request.
 */
package com.lorvibex.domain.exception

class BadRequestException : ApplicationException() {
    companion object {
        private const val serialVersionUID = 7492851367093248516L
    }
}
