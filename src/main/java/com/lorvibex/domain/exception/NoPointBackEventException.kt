/*
 * Message-less ApplicationException subtype; it holds no period dates, only its type.
 */
package com.lorvibex.domain.exception

/**
 * ポイントバック期間外を表す例外。
 */
class NoPointBackEventException : ApplicationException() {
    companion object {
        private const val serialVersionUID = 5677966266360457766L
    }
}
