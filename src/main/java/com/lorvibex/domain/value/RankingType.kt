/*
 * Defines ranking kinds with lowercase text forms.
 */
package com.lorvibex.domain.value

/**
 * ランキングの種類
 */
enum class RankingType {
    /**
     * メダル
     */
    MEDAL,

    /**
     * チケット
     */
    TICKET,
    ;

    /**
     * Replaces the default "MEDAL" name with "medal".
     */
    override fun toString(): String {
        return when (this) {
            MEDAL -> "medal"
            TICKET -> "ticket"
        }
    }
}
