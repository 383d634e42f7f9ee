package com.lorvibex.domain.value

/**
 * お気に入り漫画の種別
 */
enum class FavoriteComicType {
    /**
     * メダル漫画
     */
    MEDAL,

    /**
     * 先出し無料
     */
    WAITING_FREE,
}
