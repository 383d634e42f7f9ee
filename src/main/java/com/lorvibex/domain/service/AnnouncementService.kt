/*
 * Declares reactive lookups for an announcement count entity and a list of announcement entities.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.AnnouncementEntity
import com.lorvibex.data.entity.NewsCountEntity
import io.reactivex.rxjava3.core.Single

interface AnnouncementService {

    fun getAnnouncement(): Single<NewsCountEntity>

    fun getAnnouncementTitles(): Single<List<AnnouncementEntity>>
}
