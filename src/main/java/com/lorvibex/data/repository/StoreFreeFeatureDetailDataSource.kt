/*
 * Fetches a free-feature store listing by path name as a Result. Any exception from the API call
 * becomes a failure, is logged with Timber and is returned unchanged.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexStoreStaticApiV2
import com.lorvibex.data.entity.store.StoreFreeFeatureDetailEntity
import com.lorvibex.domain.repository.StoreFreeFeatureDetailRepository
import javax.inject.Inject
import timber.log.Timber

class StoreFreeFeatureDetailDataSource @Inject constructor(
    private val storeStaticApiV2: LorviBexStoreStaticApiV2,
) : StoreFreeFeatureDetailRepository {
    override suspend fun getFreeFeatureStoreBooks(
        pathName: String
    ): Result<StoreFreeFeatureDetailEntity> {
        return runCatching {
            // pathName is passed through as given.
            storeStaticApiV2.getStoreFreeFeatureDetail(pathName)
        }.onFailure {
            Timber.tag("StoreFreeFeatureDetailDataSource").e(it)
        }
    }
}
