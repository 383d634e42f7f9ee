/*
 * Declares one suspending lookup returning Announcement items for browsing history.
 */
package com.lorvibex.domain.repository

import com.lorvibex.domain.model.Announcement

interface BookshelfRepository {
    suspend fun findBrowsingHistoryAnnouncements(): List<Announcement>
}
