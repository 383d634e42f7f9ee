package com.lorvibex.domain.value

/**
 * メダル消費/動画視聴の遷移元
 */
enum class ItemUsePlacementType(val value: String) {
    /**
     * 無料ページ
     */
    FREEMIUM("free"),

    /**
     * 漫画詳細
     */
    STORE("store"),
}
