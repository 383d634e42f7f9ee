/*
 * Message-less ApplicationException subtype; it holds no point amounts, only its type.
 */
package com.lorvibex.domain.exception

/**
 * 利用可能なポイントが足りないことを表す例外。
 */
class NotEnoughPointException : ApplicationException() {
    companion object {
        private const val serialVersionUID = 6579666056236627677L
    }
}
