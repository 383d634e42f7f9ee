package com.lorvibex.domain.value

/**
 * メイン漫画一覧の漫画種別
 */
enum class ComicType {
    /**
     * メダル漫画
     */
    MEDAL,

    /**
     * 先出し無料
     */
    WAITING_FREE
}
