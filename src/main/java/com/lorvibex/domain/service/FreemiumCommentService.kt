/*
 * Declares the comment operations for one episode of a book, keyed by bookKey and episodeNumber:
 * paged listing, liked comment ids, liking, a posted flag, posting and reporting. Listing is a
 * suspend call and liked ids a coroutine Flow, while the other operations return RxJava types.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.FreemiumEpisodeCommentEntity
import com.lorvibex.data.entity.v2.FreemiumEpisodeCommentsEntity
import kotlinx.coroutines.flow.Flow
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface FreemiumCommentService {
    /**
     * limit and pageToken are nullable and are handed to the repository as given.
     */
    suspend fun findEpisodeComments(
        bookKey: String,
        episodeNumber: Int,
        orderByDescending: Boolean,
        limit: Int?,
        pageToken: String?
    ): FreemiumEpisodeCommentsEntity

    fun findLikedCommentIds(
        bookKey: String,
        episodeNumber: Int
    ): Flow<List<String>>

    fun likeComment(
        commentId: String,
        bookKey: String,
        episodeNumber: Int
    ): Completable

    fun hasPostedComment(
        bookKey: String,
        episodeNumber: Int
    ): Flowable<Boolean>

    fun postEpisodeComment(
        bookKey: String,
        episodeNumber: Int,
        message: String
    ): Single<FreemiumEpisodeCommentEntity>

    fun reportComment(commentId: String): Completable
}
