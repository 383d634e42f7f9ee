/*
 * Fetches browsing-history announcements from the static API and converts them into domain
 * Announcement objects.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.Announcement
import com.lorvibex.domain.repository.BookshelfRepository
import javax.inject.Inject

internal class BookshelfDataSource @Inject constructor(
    private val apiV2: LorviBexStaticApiV2
) : BookshelfRepository {

    override suspend fun findBrowsingHistoryAnnouncements(): List<Announcement> {
        // Each entry keeps its tracking id, message and URL. Its open and close time strings are
        // parsed with the shared date pattern into epoch milliseconds. Errors from the API call or
        // from parsing propagate to the caller.
        return apiV2.findBrowsingHistoryAnnouncements().map {
            Announcement(
                trackingId = it.trackingId,
                message = it.message,
                url = it.url,
                opensAt = it.opensAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ).time,
                closesAt = it.closesAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ).time
            )
        }
    }
}
