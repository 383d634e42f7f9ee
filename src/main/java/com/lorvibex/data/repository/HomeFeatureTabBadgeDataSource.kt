/*
 * Implements the feature tab badge repository by fetching both feature update dates from the
 * static API.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.domain.repository.HomeFeatureTabBadgeRepository
import javax.inject.Inject

class HomeFeatureTabBadgeDataSource @Inject constructor(
    private val api: LorviBexStaticApiV2,
) : HomeFeatureTabBadgeRepository {

    override suspend fun fetchedFeatureUpdatesDate(): Pair<String, String> {
        val response = api.fetchFeatureUpdateDate()
        // Puts newArrival first and original second; a Pair has no field names, so readers must
        // keep this order.
        return response.run { Pair(newArrival, original) }
    }
}
