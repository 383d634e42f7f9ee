/*
 * Application exception whose Error value lets handlers tell missing or invalid parameters and bad
 * credentials apart.
 */
package com.lorvibex.domain.exception

class LoginException(
    val error: Error,
) : ApplicationException() {

    companion object {
        private const val serialVersionUID = 2542653501060156376L
    }

    enum class Error {
        /** 必須パラメータ不足エラー */
        MISSING_PARAMETER,

        /** パラメータの値が不正なエラー */
        INVALID_PARAMETER,

        /** 無効な認証情報エラー */
        INVALID_ACCOUNT,

        /**
         * Catch-all for failures matching none of the cases above.
         */
        OTHER,
    }
}
