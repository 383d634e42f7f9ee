/*
 * Implements the episode comment service over FreemiumCommentRepository, using rxCompletable to
 * bridge suspend repository calls into RxJava. Reads and reporting pass straight through. Liking
 * records the like, then calls likeEpisodeComment. Posting is a chain: read the posted flag once,
 * fail with AlreadyPostedComment if it is set, otherwise post, then record the post and emit the
 * posted comment.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.FreemiumEpisodeCommentEntity
import com.lorvibex.data.entity.v2.FreemiumEpisodeCommentsEntity
import com.lorvibex.domain.exception.freemium.AlreadyPostedComment
import com.lorvibex.domain.repository.FreemiumCommentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.rxCompletable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import javax.inject.Inject

internal class FreemiumCommentServiceImpl @Inject constructor(
    internal val freemiumCommentRepository: FreemiumCommentRepository
) : FreemiumCommentService {

    override suspend fun findEpisodeComments(
        bookKey: String,
        episodeNumber: Int,
        orderByDescending: Boolean,
        limit: Int?,
        pageToken: String?
    ): FreemiumEpisodeCommentsEntity {
        return freemiumCommentRepository.findEpisodeComments(
            bookKey = bookKey,
            episodeNumber = episodeNumber,
            orderByDescending = orderByDescending,
            limit = limit,
            pageToken = pageToken
        )
    }

    override fun findLikedCommentIds(
        bookKey: String,
        episodeNumber: Int
    ): Flow<List<String>> {
        return freemiumCommentRepository.findLikedCommentIds(bookKey, episodeNumber)
    }

    override fun likeComment(
        commentId: String,
        bookKey: String,
        episodeNumber: Int
    ): Completable {
        // rxCompletable runs the block only on subscription. recordLikeComment runs before
        // likeEpisodeComment, so if the second call throws, the like is already recorded and the
        // Completable errors.
        return rxCompletable {
            freemiumCommentRepository.recordLikeComment(
                commentId = commentId,
                bookKey = bookKey,
                episodeNumber = episodeNumber
            )
            freemiumCommentRepository.likeEpisodeComment(commentId)
        }
    }

    override fun hasPostedComment(bookKey: String, episodeNumber: Int): Flowable<Boolean> {
        return freemiumCommentRepository.hasPostedComment(
            bookKey = bookKey,
            episodeNumber = episodeNumber
        )
    }

    override fun postEpisodeComment(
        bookKey: String,
        episodeNumber: Int,
        message: String
    ): Single<FreemiumEpisodeCommentEntity> {
        val alreadyPosted = freemiumCommentRepository.hasPostedComment(
            bookKey = bookKey, episodeNumber = episodeNumber
        )
            .firstOrError()
        val postResult = alreadyPosted.flatMap { postCommentIfNotPosted(bookKey, episodeNumber, message, it) }
        // This runs only after a successful post. An AlreadyPostedComment error or a post failure
        // skips the recording step and goes straight to the subscriber.
        return postResult.flatMap { postCommentEntity(bookKey, episodeNumber, it) }
    }

    private fun postCommentIfNotPosted(
        bookKey: String,
        episodeNumber: Int,
        message: String,
        hasPosted: Boolean
    ): SingleSource<FreemiumEpisodeCommentEntity> {
        // Example: a flag of true yields an AlreadyPostedComment error, and the repository's
        // postEpisodeComment is never called.
        return if (hasPosted) {
            Single.error(AlreadyPostedComment())
        } else {
            freemiumCommentRepository.postEpisodeComment(bookKey, episodeNumber, message)
        }
    }

    // Records that the comment was posted, then emits the posted comment.
    private fun postCommentEntity(
        bookKey: String,
        episodeNumber: Int,
        fr: FreemiumEpisodeCommentEntity
    ): SingleSource<FreemiumEpisodeCommentEntity> {
        // fr is emitted only after recording completes. If recordPostedComment throws, the
        // subscriber gets that error instead, although the comment was already posted.
        return rxCompletable {
            freemiumCommentRepository.recordPostedComment(bookKey, episodeNumber)
        }
            .toSingleDefault(fr)
    }

    /**
     * Unlike likeComment, nothing is recorded before the repository call.
     */
    override fun reportComment(commentId: String): Completable {
        return freemiumCommentRepository.reportEpisodeComment(commentId)
    }
}
