/*
 * Single video-ad kind whose text form is "admob" rather than "ADMOB".
 */
package com.lorvibex.domain.value

/**
 * 動画広告の種別
 */
enum class RewardType {
    /**
     * 報酬型広告
     */
    ADMOB;

    override fun toString(): String {
        return when (this) {
            ADMOB -> "admob"
        }
    }
}
