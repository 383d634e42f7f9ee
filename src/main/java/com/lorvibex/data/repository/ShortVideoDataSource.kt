/*
 * Fetches short videos from the static v2 API and turns each entity into a domain ShortVideo,
 * returning the list wrapped in a Result. Fields are copied as they are, and only the revenue type
 * is translated between the two enums. Callers check the Result for failure instead of catching
 * exceptions.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.entity.v2.RevenueTypeEntity
import com.lorvibex.data.entity.v2.ShortVideoEntity
import com.lorvibex.domain.model.ShortVideo
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.repository.ShortVideoRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class ShortVideoDataSource @Inject constructor(
    private val apiV2: LorviBexStaticApiV2
) : ShortVideoRepository {
    private fun ShortVideoEntity.toDomain() = ShortVideo(
        id = id,
        videoUrl = videoUrl,
        videoName = videoName,
        key = key,
        title = title,
        authorName = authorName,
        imageUrl = imageUrl,
        revenueType = when (revenueType) {
            // This when is used as a value and has no else branch, so it must cover every
            // RevenueTypeEntity value. Adding a new entity value stops compilation here until it
            // is mapped.
            RevenueTypeEntity.MEDAL -> RevenueModelType.MEDAL
            RevenueTypeEntity.TICKET -> RevenueModelType.TICKET
            RevenueTypeEntity.SELL -> RevenueModelType.SELL
        }
    )

    override suspend fun getShortVideos(): Result<List<ShortVideo>> {
        return try {
            apiV2.getShortVideos().shortVideos
                .map { it.toDomain() }
                .let { Result.success(it) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation keeps propagating. Without
            // this, the Throwable branch below would turn a cancelled call into an ordinary
            // failure Result.
            throw e
        } catch (t: Throwable) {
            // Any other error, whether from the network call or from mapping, is returned as a
            // failure rather than thrown.
            Result.failure(t)
        }
    }
}
