/*
 * Fetches new releases wrapped in a Result. Observes purchase state for the given content ids as a
 * Flow of id lists.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.store.newvolume.NewVolume
import kotlinx.coroutines.flow.Flow

interface NewVolumeService {
    suspend fun fetchNewReleases(): Result<List<NewVolume>>
    fun observePurchasedContentIds(contentIds: List<String>): Flow<List<String>>
}
