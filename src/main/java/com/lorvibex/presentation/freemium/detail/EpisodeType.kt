package com.lorvibex.presentation.freemium.detail

/**
 * エピソードの種類。
 */
enum class EpisodeType {
    /**
     * Unlike the four kinds above, NONE carries no label of its own.
     */
    FREE,         // 無料
    FREE_MEDAL,   // 無料（メダル）
    TICKET,       // チケット
    COIN,         // コイン
    NONE,
}
