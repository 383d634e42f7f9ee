/*
 * Picks one announcement that is open at the current server time, or null on any failure.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.Announcement
import com.lorvibex.domain.repository.BookshelfRepository
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

class BookshelfServiceImpl @Inject constructor(
    private val bookshelfRepository: BookshelfRepository,
    private val serverTimeService: ServerTimeService,
) : BookshelfService {

    override suspend fun findBrowsingHistoryAnnouncement(): Announcement? {
        // Any failure is turned into null, including random() throwing when no announcement is
        // open.
        return runCatching {
            val announcements = bookshelfRepository.findBrowsingHistoryAnnouncements()
            val now = serverTimeService.getServerTime().await().time
            // Both bounds are inclusive, and when several announcements are open the pick is
            // random on each call.
            announcements.filter { it.opensAt <= now && now <= it.closesAt }.random()
        }.getOrNull()
    }
}
