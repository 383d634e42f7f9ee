/*
 * Serves store book data from the static store API to the domain layer in two styles. The Rx
 * methods return a Single that reshapes paged responses into PageData. Through one of four
 * near-identical mappers, they turn any HTTP 404 into StoreBookNotFoundException and pass other
 * errors on. The suspend detail methods wrap the call in runCatching and log failures with Timber.
 * They swap a 404 for NotFoundException only when its JSON error body, parsed with the injected
 * Gson, names the missing content or title. No state is kept between calls beyond the injected API
 * and Gson.
 */
package com.lorvibex.data.repository

import retrofit2.HttpException
import com.lorvibex.data.api.LorviBexStoreStaticApiV2
import com.lorvibex.data.entity.store.StoreContentDetailsEntity
import com.lorvibex.data.entity.store.StoreContentEntity
import com.lorvibex.data.entity.store.StoreFeatureEntity
import com.lorvibex.data.entity.store.StoreNewContentsContentEntity
import com.lorvibex.data.entity.store.StoreNewContentsEntity
import com.lorvibex.data.entity.store.StoreRankingBookTitleEntity
import com.lorvibex.data.entity.store.StoreRankingBookTitleWithRankingPeriodEntity
import com.lorvibex.data.entity.store.StoreTitleContentDetailEntity
import com.lorvibex.data.entity.store.StoreTitleContentNotFoundEntity
import com.lorvibex.data.entity.store.StoreTitleDetailEntity
import com.lorvibex.data.entity.store.StoreTitleNotFoundEntity
import com.lorvibex.domain.exception.freemium.NotFoundException
import com.lorvibex.domain.exception.store.StoreBookNotFoundException
import com.lorvibex.domain.model.PageData
import com.lorvibex.domain.repository.StoreBooksRepository
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber
import io.reactivex.rxjava3.core.Single

class StoreBooksDataSource @Inject constructor(
    private val gson: Gson,
    private val storeStaticApiV2: LorviBexStoreStaticApiV2,
) : StoreBooksRepository {

    companion object {
        /**
         * HTTP status that the four Rx error mappers turn into StoreBookNotFoundException; the two
         * suspend detail methods compare against the literal 404 instead.
         */
        private const val STORE_BOOK_ERROR_NOT_FOUND_CODE = 404
    }

    /**
     * Keeps the response's nextPage next to its storeContents list so the caller can ask for the
     * following page; no other field of the entity is carried over.
     */
    private fun toNewBooksPage(
        entity: StoreNewContentsEntity,
    ): PageData<List<StoreNewContentsContentEntity>> {
        return PageData(entity.nextPage, entity.storeContents)
    }

    /**
     * Same shape as toNewBooksPage, taking storeTitles from the ranking response; any other field
     * of the entity is dropped.
     */
    private fun toPopularBooksPage(
        entity: StoreRankingBookTitleWithRankingPeriodEntity,
    ): PageData<List<StoreRankingBookTitleEntity>> {
        return PageData(entity.nextPage, entity.storeTitles)
    }

    // An HTTP 404 becomes StoreBookNotFoundException; other errors pass through.
    private fun mapNewBooksError(
        it: Throwable,
    ): Single<PageData<List<StoreNewContentsContentEntity>>> =
        when (it) {
            is HttpException -> {
                // Returns a new failed Single so that onErrorResumeNext replaces the error; any
                // other status keeps the original HttpException with its code and response.
                Single.error(
                    when (it.code()) {
                        STORE_BOOK_ERROR_NOT_FOUND_CODE -> StoreBookNotFoundException()
                        else -> it
                    }
                )
            }
            else -> Single.error(it)
        }

    /**
     * Same 404 rule as mapNewBooksError, typed for the ranking stream; the four mappers differ
     * only in their Single element type.
     */
    private fun mapPopularBooksError(
        it: Throwable,
    ): Single<PageData<List<StoreRankingBookTitleEntity>>> =
        when (it) {
            is HttpException -> {
                Single.error(
                    when (it.code()) {
                        STORE_BOOK_ERROR_NOT_FOUND_CODE -> StoreBookNotFoundException()
                        else -> it
                    }
                )
            }
            else -> Single.error(it)
        }

    private fun mapStoreBookShelfVolumeError(
        it: Throwable,
    ): Single<StoreContentDetailsEntity> =
        when (it) {
            is HttpException -> {
                Single.error(
                    when (it.code()) {
                        STORE_BOOK_ERROR_NOT_FOUND_CODE -> StoreBookNotFoundException()
                        else -> it
                    }
                )
            }
            else -> Single.error(it)
        }

    private fun mapStoreFeaturesError(
        it: Throwable,
    ): Single<StoreFeatureEntity> =
        when (it) {
            is HttpException -> {
                Single.error(
                    when (it.code()) {
                        STORE_BOOK_ERROR_NOT_FOUND_CODE -> StoreBookNotFoundException()
                        else -> it
                    }
                )
            }
            else -> Single.error(it)
        }

    /**
     * page is passed through unchanged, null included. Example: a 404 from the new-book list
     * reaches the subscriber as StoreBookNotFoundException, while a 500 arrives as the
     * HttpException itself.
     */
    override fun getNewBooks(
        page: Int?,
    ): Single<PageData<List<StoreNewContentsContentEntity>>> {
        return storeStaticApiV2.getStoreNewBookList(page)
            .map { toNewBooksPage(it) }
            .onErrorResumeNext { mapNewBooksError(it) }
    }

    /**
     * Both page and period go to the ranking endpoint as given; toPopularBooksPage reshapes the
     * result and errors go through mapPopularBooksError.
     */
    override fun getPopularBooks(
        page: Int?,
        period: String?,
    ) : Single<PageData<List<StoreRankingBookTitleEntity>>> {
        return storeStaticApiV2.getStoreRanking(page, period)
            .map { toPopularBooksPage(it) }
            .onErrorResumeNext { mapPopularBooksError(it) }
    }

    /**
     * Unlike the other methods, errors here are neither caught nor mapped, so any exception from
     * the API call reaches the caller, and a null result is returned as is.
     */
    override suspend fun getStoreBookNextVolume(bookId: String): StoreContentEntity? {
        return storeStaticApiV2.getStoreBookNextVolume(bookId)
    }

    /**
     * The details entity is returned without reshaping; only the error path is changed.
     */
    override fun getStoreBookShelfVolumeList(
        volumeId: Int,
    ): Single<StoreContentDetailsEntity> {
        return storeStaticApiV2.getStoreBookShelfVolumeList(volumeId)
            .onErrorResumeNext {
                mapStoreBookShelfVolumeError(it)
            }
    }

    override suspend fun getStoreContentDetail(contentId: String): Result<StoreTitleContentDetailEntity> {
        // runCatching turns any thrown error into a failed Result, which is then logged below.
        return runCatching {
            storeStaticApiV2.getStoreContentDetail(contentId)
        }.onFailure {
            Timber.tag("StoreBooksDataSource").e(it)
            if (it is HttpException) {
                // The error body is read as text so that Gson can parse it into the not-found
                // shape.
                val errorBody = it.response()?.errorBody()?.string()
                // Only a 404 whose body reports a missing content becomes NotFoundException.
                if (it.code() == 404 &&
                    gson.fromJson(errorBody, StoreTitleContentNotFoundEntity::class.java).error ==
                    StoreTitleContentNotFoundEntity.Error.CONTENT_NOT_FOUND
                ) {
                    // This return leaves getStoreContentDetail itself, because onFailure is
                    // inline. When it is not taken, onFailure hands back the original failed
                    // Result, so a 404 with another error value or a 503 stays an HttpException.
                    return Result.failure(NotFoundException())
                }
            }
        }
    }

    /**
     * pathName is sent as given to the feature-detail endpoint; errors go through
     * mapStoreFeaturesError.
     */
    override fun getStoreFeatures(
        pathName: String,
    ): Single<StoreFeatureEntity> {
        return storeStaticApiV2.getStoreFeatureDetail(pathName)
            .onErrorResumeNext {
                mapStoreFeaturesError(it)
            }
    }

    override suspend fun getStoreTitleDetail(titleId: Int): Result<StoreTitleDetailEntity> {
        return runCatching {
            storeStaticApiV2.getStoreTitleDetail(titleId)
        }.onFailure {
            Timber.tag("StoreBooksDataSource").e(it)
            if (it is HttpException) {
                val errorBody = it.response()?.errorBody()?.string()
                // Only a 404 whose body reports a missing title becomes NotFoundException.
                if (it.code() == 404 &&
                    gson.fromJson(errorBody, StoreTitleNotFoundEntity::class.java).error ==
                    StoreTitleNotFoundEntity.Error.TITLE_NOT_FOUND
                ) {
                    // Same non-local return as in getStoreContentDetail, checked against the title
                    // not-found body instead.
                    return Result.failure(NotFoundException())
                }
            }
        }
    }
}
