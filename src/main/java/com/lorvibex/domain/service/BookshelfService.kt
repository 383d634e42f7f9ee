/*
 * Declares a lookup of one browsing history announcement, which may be null.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.Announcement

interface BookshelfService {
    suspend fun findBrowsingHistoryAnnouncement(): Announcement?
}
