/*
 * Message-less ApplicationException subtype; it holds no count or limit values, only its type.
 */
package com.lorvibex.domain.exception

/**
 * ログインボーナスの受け取り上限（最大回数）を超えたことを表す例外。
 */
class LoginBonusLimitExceededException : ApplicationException() {
    companion object {
        private const val serialVersionUID = 3456789012345678901L
    }
}
