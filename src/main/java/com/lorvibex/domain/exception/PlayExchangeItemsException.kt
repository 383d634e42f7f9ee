/*
 * Application exception carrying a retryable flag and a String error code for callers to branch
 * on.
 */
package com.lorvibex.domain.exception

class PlayExchangeItemsException(
    val retryable: Boolean,
    /**
     * エラーコード。
     */
    val errorCode: String,
) : ApplicationException() {
    companion object {
        private const val serialVersionUID = -6987184045708554421L
    }
}
