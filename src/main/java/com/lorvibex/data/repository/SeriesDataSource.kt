/*
 * Fetches series details from the static v2 API and wraps the outcome in a Result. Any failure is
 * logged and then returned to the caller inside that Result instead of being thrown.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.entity.v2.SeriesEntity
import com.lorvibex.domain.repository.SeriesRepository
import timber.log.Timber
import javax.inject.Inject

class SeriesDataSource @Inject constructor(
    private val staticApiV2: LorviBexStaticApiV2,
) : SeriesRepository {
    override suspend fun findSeriesDetails(magazineSeriesId: String): Result<SeriesEntity> {
        return runCatching {
            staticApiV2.findSeriesDetails(magazineSeriesId)
        }.onFailure {
            Timber.e(it)
        }
    }
}
