/*
 * Message-less ApplicationException subtype; it holds no ticket counts, only its type.
 */
package com.lorvibex.domain.exception

/**
 * 利用可能なチケットが足りないことを表す例外。
 */
class NotEnoughPremiumTicketException : ApplicationException() {
    companion object {
        private const val serialVersionUID = 7752756662679660366L
    }
}
