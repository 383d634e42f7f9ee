/*
 * Declares a suspending fetch of new store releases, with any failure carried inside a Result.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.store.StoreNewReleaseEntity

interface NewVolumeRepository {
    suspend fun fetchNewReleases(): Result<List<StoreNewReleaseEntity>>
}
