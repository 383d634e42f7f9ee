/*
 * Declares two Single-based lookups: the list of AnnouncementEntity items, and a NewsCountEntity
 * fetched by announcement id.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.AnnouncementEntity
import com.lorvibex.data.entity.NewsCountEntity
import io.reactivex.rxjava3.core.Single

interface AnnouncementRepository {
    fun getAnnouncementTitles(): Single<List<AnnouncementEntity>>

    fun getAnnouncement(announcementId: String): Single<NewsCountEntity>
}
