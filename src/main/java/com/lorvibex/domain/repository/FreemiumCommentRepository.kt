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
 * and recordLikeComment. recordLikeComment takes commentId first, unlike the other
 * methods. limit and pageToken may both be null.
 */
interface FreemiumCommentRepository {

    /**
     * コメントを投稿する
     *
     * @param bookKey       作品ID
     * @param episodeNumber エピソードID
     * @param message       コメント本文
     * @return 保存済コメント
     */
    fun postEpisodeComment(
        bookKey: String,
        episodeNumber: Int,
        message: String,
    ): Single<FreemiumEpisodeCommentEntity>

    /**
     * 投稿可否状態を取得
     *
     * @param bookKey       作品ID
     * @param episodeNumber エピソードID
     * @return 投稿可否状態
     */
    fun hasPostedComment(
        bookKey: String,
        episodeNumber: Int,
    ): Flowable<Boolean>

    /**
     * 投稿した時のデータを保存
     *
     * @param bookKey       作品ID
     * @param episodeNumber エピソードID
     */
    suspend fun recordPostedComment(
        bookKey: String,
        episodeNumber: Int,
    )

    /**
     * コメントを取得する
     *
     * @param bookKey       作品ID
     * @param pageToken     最後に取得したコメントのID
     * @param episodeNumber エピソードID
     * @return コメントリスト
     */
    suspend fun findEpisodeComments(
        bookKey: String,
        episodeNumber: Int,
        orderByDescending: Boolean,
        limit: Int?,
        pageToken: String?
    ): FreemiumEpisodeCommentsEntity

    /**
     * いいねが押下済のコメントIDを取得する
     *
     * @param bookKey       作品ID
     * @param episodeNumber エピソードID
     * @return いいね押下済のコメントIDリスト
     */
    fun findLikedCommentIds(
        bookKey: String,
        episodeNumber: Int,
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
     * @param bookKey       作品ID
     * @param episodeNumber エピソードID
     * @param commentId    コメントID
     */
    suspend fun recordLikeComment(
        commentId: String,
        bookKey: String,
        episodeNumber: Int,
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
