/*
 * Maps integer ids 0 to 2 to the display status of ad-based recovery time.
 */
package com.lorvibex.domain.value

/**
 * 広告視聴による回復時間の状態
 */
enum class RecoveryTimeDisplayStatus(val id: Int) {
    /**
     * 表示対象外
     */
    INELIGIBLE(0),

    /**
     * 表示対象
     */
    ELIGIBLE(1),

    /**
     * 回復時間準備完了
     */
    READY(2),
    ;

    companion object {
        /**
         * Any other id, such as 3, throws NullPointerException.
         */
        operator fun invoke(id: Int): RecoveryTimeDisplayStatus {
            return values().firstOrNull {
                it.id == id
            }!!
        }
    }
}
