/*
 * Serves announcement data from two APIs: titles from the static API and counts from the main API.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexApi
import com.lorvibex.data.api.LorviBexStaticApi
import com.lorvibex.data.entity.NewsCountEntity
import com.lorvibex.domain.repository.AnnouncementRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AnnouncementDataSource @Inject constructor(
    private val api: LorviBexApi,
    private val staticApi: LorviBexStaticApi,
) : AnnouncementRepository {

    /**
     * Passes null as the only argument and maps each response to just its announcements list.
     */
    override fun getAnnouncementTitles() = staticApi.getAnnouncementTitles(null).map {
        it.announcements
    }

    /**
     * Returns the API call unchanged, with no unauthorized or frozen-user handling, unlike the app
     * log upload.
     */
    override fun getAnnouncement(lastAccessTime: String): Single<NewsCountEntity> {
        return api.getAnnouncement(
            lastAccessTime = lastAccessTime
        )
    }
}
