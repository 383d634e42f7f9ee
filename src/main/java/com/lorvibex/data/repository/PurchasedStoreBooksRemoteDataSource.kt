/*
 * Reads purchase history, download resources and license codes from the v2 store API as RxJava
 * Singles. The history lookup follows paging tokens recursively and gathers every entry before the
 * shared unauthorized and network error helpers run. The download and license lookups check the
 * returned field inside a SingleFlatMap and fail with a store exception when it is blank. Both
 * lookups then pass through the local handleHttpError extension. The download lookup also goes
 * through handleFrozenUserError.
 */
package com.lorvibex.data.repository

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import com.lorvibex.data.api.LorviBexStoreApiV2
import com.lorvibex.data.entity.store.ContentDownloadResourceEntity
import com.lorvibex.data.entity.store.ContentLicenseKeyEntity
import com.lorvibex.data.entity.store.StoreBookPurchaseHistoryEntity
import com.lorvibex.data.entity.store.StorePurchaseHistoriesEntity
import com.lorvibex.data.utils.handleFrozenUserError
import com.lorvibex.data.utils.handleNetworkError
import com.lorvibex.data.utils.handleUnauthorizedError
import com.lorvibex.data.utils.isUnauthorizedUserError
import com.lorvibex.data.utils.isUnavailableError
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.exception.UnavailableException
import com.lorvibex.domain.exception.store.StoreDownloadUrlEmptyException
import com.lorvibex.domain.exception.store.StoreLicenseKeyEmptyException
import com.lorvibex.domain.repository.PurchasedStoreBooksRemoteRepository
import javax.inject.Inject
import io.reactivex.rxjava3.core.Single

class PurchasedStoreBooksRemoteDataSource @Inject constructor(
    private val apiV2: LorviBexStoreApiV2,
) : PurchasedStoreBooksRemoteRepository {
    override fun findPurchasedStoreBooks(
        beforeTime: Long?,
        startOfDate: String?,
    ): Single<List<StoreBookPurchaseHistoryEntity>> {
        // The error helpers wrap the whole paged chain, so a failure on any page is mapped once
        // for the combined result.
        return getStorePurchaseHistory(beforeTime = beforeTime, startOfDate = startOfDate)
            .handleUnauthorizedError()
            .handleNetworkError()
    }

    override fun findDownloadUrl(contentId: String): Single<Triple<String, String, List<String>>> {
        // A blank or null EPUB URL fails the Single with StoreDownloadUrlEmptyException instead of
        // emitting a result.
        return SingleFlatMap(apiV2.getPurchasedBookDownloadResource(contentId)) { entity: ContentDownloadResourceEntity ->
            val resourceEpubUrl = entity.resourceEpubUrl
            val resourceConfigUrl = entity.resourceConfigUrl
            val resourceSignedCookie = entity.resourceSignedCookie
            if (resourceEpubUrl.isNullOrBlank()) {
                Single.error(StoreDownloadUrlEmptyException())
            } else {
                // The Triple holds the EPUB URL, then the config URL (empty string when null),
                // then the signed cookies (empty list when null).
                Single.just(Triple(resourceEpubUrl, resourceConfigUrl.orEmpty(), resourceSignedCookie.orEmpty()))
            }
        }
            .handleHttpError()
            .handleFrozenUserError()
    }

    override fun findLicenseCode(contentId: String): Single<String> {
        return SingleFlatMap(apiV2.getLicenseCode(contentId)) { entity: ContentLicenseKeyEntity ->
            val licenseCode = entity.licenseCode
            // Null, empty and whitespace-only codes all fail with StoreLicenseKeyEmptyException.
            if (licenseCode.isNullOrBlank()) {
                Single.error(StoreLicenseKeyEmptyException())
            } else {
                Single.just(licenseCode)
            }
        }
            .handleHttpError()
    }

    // Follows the next token page by page, collecting every history entry.
    private fun getStorePurchaseHistory(
        list: List<StoreBookPurchaseHistoryEntity> = emptyList(),
        beforeTime: Long?,
        nextToken: String? = null,
        startOfDate: String?,
    ): Single<List<StoreBookPurchaseHistoryEntity>> {
        // Entries from the earlier pages are copied into a new mutable list, and this page's
        // entries are appended to it.
        val histories = list.toMutableList()
        return SingleFlatMap(
            apiV2.getStorePurchaseHistory(
                lastAccessTime = beforeTime?.div(1000),
                nextToken = nextToken,
                apiKey = null,
            ),
        ) { storePurchaseHistoriesEntity: StorePurchaseHistoriesEntity ->
            histories.addAll(storePurchaseHistoriesEntity.storePurchaseHistories)
            val token = storePurchaseHistoriesEntity.nextToken
            // A null or empty token ends the recursion. For example, page one with 3 entries and
            // token "a", then page two with 2 entries and no token, emits all 5 entries in page
            // order.
            if (token.isNullOrEmpty()) {
                Single.just(histories)
            } else {
                getStorePurchaseHistory(
                    list = histories,
                    beforeTime = beforeTime,
                    nextToken = token,
                    startOfDate = startOfDate,
                )
            }
        }
    }

    /**
     * The unauthorized check runs before the unavailable check. Any other error, including the
     * store exceptions raised above, is passed on unchanged.
     */
    private fun <T : Any> Single<T>.handleHttpError(): Single<T> {
        return SingleResumeNext(this) { e: Throwable ->
            if (e.isUnauthorizedUserError()) {
                Single.error(UnauthorizedUserException())
            } else if (e.isUnavailableError()) {
                Single.error(UnavailableException())
            } else {
                Single.error(e)
            }
        }
    }
}
