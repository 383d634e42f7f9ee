package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.FreemiumEpisodeCommentEntity
import com.lorvibex.data.entity.v2.FreemiumEpisodeCommentsEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

/**
 * Mixes RxJava and coroutines: posting returns a Single, reporting a Completable, posted state a
 * Flowable and liked IDs a Flow. Posting and liking are separate calls from recordPostedComment
 * and recordLikeComment. recordLikeComment takes commentId before episodeId, unlike the other
 * methods. sinceId and cursor may both be null.
 */
interface FreemiumCommentRepository {

    /**
     * コメントを投稿する
     *
     * @param titleId      作品ID
     * @param episodeId    エピソードID
     * @param commentBody  コメント本文
     * @return 保存済コメント
     */
    fun postEpisodeComment(
        titleId: String,
        episodeId: Int,
        commentBody: String,
    ): Single<FreemiumEpisodeCommentEntity>

    /**
     * 投稿可否状態を取得
     *
     * @param titleId      作品ID
     * @param episodeId    エピソードID
     * @return 投稿可否状態
     */
    fun hasPostedComment(
        titleId: String,
        episodeId: Int,
    ): Flowable<Boolean>

    /**
     * 投稿した時のデータを保存
     *
     * @param titleId      作品ID
     * @param episodeId    エピソードID
     */
    suspend fun recordPostedComment(
        titleId: String,
        episodeId: Int,
    )

    /**
     * コメントを取得する
     *
     * @param titleId     作品ID
     * @param sinceId     最後に取得したコメントのID
     * @param episodeId   エピソードID
     * @return コメントリスト
     */
    suspend fun findEpisodeComments(
        titleId: String,
        episodeId: Int,
        isUserOnly: Boolean,
        sinceId: Int?,
        cursor: String?
    ): FreemiumEpisodeCommentsEntity

    /**
     * いいねが押下済のコメントIDを取得する
     *
     * @param titleId     作品ID
     * @param episodeId   エピソードID
     * @return いいね押下済のコメントIDリスト
     */
    fun findLikedCommentIds(
        titleId: String,
        episodeId: Int,
    ): Flow<List<String>>

    /**
     * コメントの"いいね"をする
     *
     * @param commentId    コメントID
     */
    suspend fun likeEpisodeComment(
        commentId: String,
    )

    /**
     * "いいね"したデータを保存
     *
     * @param titleId      作品ID
     * @param episodeId    エピソードID
     * @param commentId    コメントID
     */
    suspend fun recordLikeComment(
        titleId: String,
        commentId: String,
        episodeId: Int,
    )

    /**
     * コメントを通報をする
     *
     * @param commentId    コメントID
     */
    fun reportEpisodeComment(
        commentId: String,
    ): Completable
}
