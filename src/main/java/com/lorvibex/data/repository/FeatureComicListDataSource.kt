/*
 * Fetches a feature's comic list from the static API and wraps it in a Result. Any failure other
 * than coroutine cancellation is logged and returned as Result.failure instead of being thrown.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.domain.model.ComicTitlesListResponse
import com.lorvibex.domain.repository.FeatureComicListRepository
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class FeatureComicListDataSource @Inject constructor(
    val staticApi: LorviBexStaticApiV2,
) : FeatureComicListRepository {
    override suspend fun getFeatureComicList(featureId: String): Result<ComicTitlesListResponse> {
        return try {
            val response = staticApi.getFeatureComicList(featureId)
            Result.success(ComicTitlesListResponse(response))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; otherwise the Throwable catch
            // below would swallow it.
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            Result.failure(e)
        }
    }
}
