/*
 * Message-less ApplicationException subtype; callers detect the in-progress case by its type
 * alone.
 */
package com.lorvibex.domain.exception

/**
 * 引き継ぎ処理が既に動いている場合のエラー
 */
class TakeoverAlreadyInProgressException : ApplicationException() {
    companion object {
        private const val serialVersionUID = -3812945678234567890L
    }
}
