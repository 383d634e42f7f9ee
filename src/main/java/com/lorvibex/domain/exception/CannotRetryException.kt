/*
 * Message-less ApplicationException subtype that carries no data besides its type.
 */
package com.lorvibex.domain.exception

/**
 * ユーザーからのリトライ操作を許可しない例外。
 */
class CannotRetryException : ApplicationException() {
    companion object {
        private const val serialVersionUID = 2847592031846275839L
    }
}
