package com.lorvibex.domain.repository

/**
 * 読んだ履歴
 */
interface FreemiumReadConfirmationRepository {

    /**
     * episodeId and episodeNo are distinct inputs of different types; both are needed.
     */
    suspend fun canRereadEpisode(
        titleId: String,
        episodeId: Int,
        episodeNo: Long,
    ): Boolean

    /**
     * 指定された最新エピソードが購入済みかを判定する
     */
    suspend fun hasPurchasedEpisode(
        titleId: String,
        latestEpisodeId: Int,
    ): Boolean
}
