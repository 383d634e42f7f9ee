/*
 * Handles the point-back promotion in two ways. The entry check goes through LorviBexApiV2 and
 * falls back to null on failure. The event page is fetched through a separate Retrofit instance
 * qualified with @ApiSupportString.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.di.ApiSupportString
import com.lorvibex.data.entity.v2.PromotionPointBackEventCheckEntryEntity
import com.lorvibex.domain.repository.PromotionPointBackEventRepository
import retrofit2.Retrofit
import timber.log.Timber
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class PromotionPointBackEventDataSource @Inject constructor(
    @ApiSupportString private val retrofit: Retrofit,
    private val apiV2: LorviBexApiV2,
) : PromotionPointBackEventRepository {

    override suspend fun checkPointBackEventEntry(
        promotionEventId: Int?,
        trackingId: String,
    ): PromotionPointBackEventCheckEntryEntity? {
        // Without an event id there is nothing to check, so no request is made and null is
        // returned.
        return if (promotionEventId == null) {
            null
        } else {
            try {
                apiV2.checkPointBackEventEntry(
                    id = promotionEventId,
                    key = trackingId,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                Timber.tag("PromotionPointBackEventDataSource").e(t)
                null
            }
        }
    }

    /**
     * retrofit.create builds a new service proxy on each call, and errors from this request are
     * not caught here.
     */
    override suspend fun pointBackEventPage(titleId: Int): String? {
        // The page is returned as a plain string, so it goes through the string-supporting Retrofit instance
        return retrofit.create(LorviBexApiV2::class.java).pointBackEventPage(id = titleId)
    }
}
