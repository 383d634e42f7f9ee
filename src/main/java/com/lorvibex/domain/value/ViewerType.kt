/*
 * Two viewing kinds, each rendered as a snake_case lowercase string.
 */
package com.lorvibex.domain.value

/**
 * 漫画閲覧の種別
 */
enum class ViewerType {
    /**
     * 無料
     */
    FREE,

    /**
     * 先出し無料
     */
    WAITING_FREE;

    override fun toString(): String {
        // WAITING_FREE gives "waiting_free" instead of its enum name.
        return when (this) {
            FREE -> "free"
            WAITING_FREE -> "waiting_free"
        }
    }
}
