package com.lorvibex.domain.value

/**
 * 無料エピソードを閲覧した種別
 */
enum class FreeEpisodeReadType {
    /**
     * 広告非表示
     */
    ALWAYS_FREE,

    /**
     * 無料メダル
     */
    FREE_MEDAL,

    /**
     * 有料メダル
     */
    SP_MEDAL,

    /**
     * コイン
     */
    COIN,

    /**
     * 動画視聴
     */
    VIDEO_REWARD,

    /**
     * リピート動画視聴
     */
    REPEAT,

    /**
     * アクティビティの復帰
     */
    RECREATE_ACTIVITY,
}
