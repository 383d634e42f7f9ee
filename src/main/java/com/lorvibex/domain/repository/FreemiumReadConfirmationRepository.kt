package com.lorvibex.domain.repository

/**
 * 読んだ履歴
 */
interface FreemiumReadConfirmationRepository {

    /**
     * now is the current time in milliseconds.
     */
    suspend fun canRereadEpisode(
        titleId: String,
        episodeDisplayNo: Int,
        now: Long,
    ): Boolean

    /**
     * 指定された最新エピソードが購入済みかを判定する
     */
    suspend fun hasPurchasedEpisode(
        titleId: String,
        episodeDisplayNo: Int,
    ): Boolean
}
