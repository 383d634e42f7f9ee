/*
 * Serves episode comments by combining three sources. Listings come from the static API. The
 * user's own posted and liked comments are recorded locally through the DAO. Like, post and report
 * actions go to the authenticated API. Local lookups return Flow or Flowable streams, so callers
 * can keep observing them. Network failures are translated on the way out: an unauthorized like
 * becomes UnauthorizedUserException, and a post rejected with 400 COMMENT_CREATION_FAILED becomes
 * NgWordCommentMessageException.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.google.gson.Gson
import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.db.room.freemium.dao.FreemiumCommentsDao
import com.lorvibex.data.db.room.freemium.entity.FreemiumLikedCommentEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumPostedCommentEpisodeEntity
import com.lorvibex.data.entity.v2.FreemiumEpisodeCommentEntity
import com.lorvibex.data.entity.v2.FreemiumEpisodeCommentsEntity
import com.lorvibex.data.entity.v2.FreemiumPostEpisodeCommentsBadRequestErrorEntity
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.data.utils.handleFrozenUserError
import com.lorvibex.data.utils.handleUnauthorizedError
import com.lorvibex.data.utils.isUnauthorizedUserError
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.exception.free.comments.NgWordCommentMessageException
import com.lorvibex.domain.repository.FreemiumCommentRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException

internal class FreemiumCommentsDataSource @Inject constructor(
    private val freemiumCommentDao: FreemiumCommentsDao,
    private val schedulerProvider: SchedulerProvider,
    private val staticApi: LorviBexStaticApiV2,
    private val lorviBexApi: LorviBexApiV2,
    private val gson: Gson,
) : FreemiumCommentRepository {

    override suspend fun findEpisodeComments(
        episodeKey: String,
        page: Int,
        isSortByNewest: Boolean,
        limit: Int?,
        cursor: String?,
    ): FreemiumEpisodeCommentsEntity {
        // The arguments are passed to the API under different names. episodeKey becomes
        // bookTitleKey, page becomes episodeNumber, limit becomes page, and cursor becomes
        // timeStamp. isSortByNewest true selects NEW ordering, and false selects LIKE_COUNT.
        return staticApi.findComments(
            bookTitleKey = episodeKey,
            episodeNumber = page,
            sortType = when (isSortByNewest) {
                true -> LorviBexStaticApiV2.CommentSortType.NEW
                false -> LorviBexStaticApiV2.CommentSortType.LIKE_COUNT
            },
            page = limit,
            timeStamp = cursor,
        )
    }

    /**
     * Stores the key and episode number pair, which is the same pair hasPostedComment queries
     * with.
     */
    override suspend fun recordPostedComment(episodeKey: String, page: Int) {
        freemiumCommentDao.insert(
            comment = FreemiumPostedCommentEpisodeEntity(
                key = episodeKey,
                episodeNumber = page,
            )
        )
    }

    /**
     * The value passed in as comicKey is stored as commentId, so callers must pass the liked
     * comment's id here. The row is keyed by the same key and episode number that
     * findLikedCommentIds filters on.
     */
    override suspend fun recordLikeComment(comicKey: String, episodeKey: String, page: Int) {
        freemiumCommentDao.insertLikedComment(
            comment = FreemiumLikedCommentEntity(
                commentId = comicKey,
                key = episodeKey,
                episodeNumber = page,
            )
        )
    }

    override fun findLikedCommentIds(bookKey: String, page: Int): Flow<List<String>> {
        return freemiumCommentDao.findLikedCommentIds(
            episodeId = bookKey,
            episodeNumber = page,
        )
    }

    /**
     * subscribeOn moves the DAO query's subscription onto the io scheduler instead of the
     * subscriber's thread.
     */
    override fun hasPostedComment(bookKey: String, page: Int): Flowable<Boolean> {
        return freemiumCommentDao.hasPostedComment(
            episodeId = bookKey,
            episodeNumber = page
        ).subscribeOn(schedulerProvider.io)
    }

    /**
     * Every failure from likeComment is rethrown. Only errors that isUnauthorizedUserError
     * recognises are replaced with a new UnauthorizedUserException, and all others propagate as
     * they are.
     */
    override suspend fun likeEpisodeComment(commentId: String) {
        try {
            lorviBexApi.likeComment(commentId)
        } catch (throwable: Throwable) {
            if (throwable.isUnauthorizedUserError()) {
                throw UnauthorizedUserException()
            } else {
                throw throwable
            }
        }
    }

    override fun postEpisodeComment(
        bookKey: String,
        page: Int,
        message: String,
    ): Single<FreemiumEpisodeCommentEntity> {
        // Errors first pass through the unauthorized and frozen-user handlers. Whatever they emit
        // then reaches the 400 check below.
        return lorviBexApi
            .postComment(bookKey, page, message)
            .handleUnauthorizedError()
            .handleFrozenUserError()
            .onErrorResumeNext { throwable ->
                if (throwable !is HttpException || throwable.code() != 400) {
                    return@onErrorResumeNext Single.error(throwable)
                }
                // The error body is read as a string and parsed into the bad-request entity, and
                // its error field decides which exception to emit.
                val entity = gson.fromJson(
                    throwable.response()?.errorBody()?.string(),
                    FreemiumPostEpisodeCommentsBadRequestErrorEntity::class.java
                )
                return@onErrorResumeNext when (entity.error) {
                    FreemiumPostEpisodeCommentsBadRequestErrorEntity.Error.COMMENT_CREATION_FAILED -> {
                        // COMMENT_CREATION_FAILED を NG ワードとして扱う
                        Single.error(NgWordCommentMessageException())
                    }
                    else -> {
                        // A 400 with any other error code keeps the original HttpException, so
                        // callers still see the status and body.
                        Single.error(throwable)
                    }
                }
            }
    }

    /**
     * A report goes through the same two error handlers as a post, but has no special handling for
     * 400.
     */
    override fun reportEpisodeComment(commentId: String): Completable {
        return lorviBexApi
            .reportComment(commentId)
            .handleUnauthorizedError()
            .handleFrozenUserError()
    }
}
