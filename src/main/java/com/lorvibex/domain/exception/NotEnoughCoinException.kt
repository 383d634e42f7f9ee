/*
 * Message-less ApplicationException subtype; it holds no coin amounts, only its type.
 */
package com.lorvibex.domain.exception

/**
 * 利用可能なコインが足りないことを表す例外。
 */
class NotEnoughCoinException : ApplicationException() {
    companion object {
        private const val serialVersionUID = 5769660566362627767L
    }
}
