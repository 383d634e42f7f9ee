/*
 * Loads store new releases as a Result: runCatching wraps the API call, a success is mapped to its
 * newReleases list, and a failure is logged through Timber before being returned.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.api.LorviBexStoreStaticApiV2
import com.lorvibex.data.entity.store.StoreNewReleaseEntity
import com.lorvibex.domain.repository.NewVolumeRepository
import timber.log.Timber

class NewVolumeDataSource @Inject constructor(
    private val storeApi: LorviBexStoreStaticApiV2,
) : NewVolumeRepository {

    override suspend fun fetchNewReleases(): Result<List<StoreNewReleaseEntity>> =
        runCatching {
            storeApi.getStoreNewReleases()
        }.map {
            it.newReleases
        }.onFailure {
            Timber.e(it)
        }
}
