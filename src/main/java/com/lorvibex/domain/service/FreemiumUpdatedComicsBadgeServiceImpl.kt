/*
 * Decides whether the updated-comics badge should show by first waiting for the sync state to
 * settle. A sync error yields false. Otherwise it asks the repository for updated comics between a
 * start time and now. The start time is the later of today's midnight and the last markBadgeShown
 * timestamp, so marking the badge shown hides it until newer updates fall after that moment.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.repository.FreemiumUpdatedComicsDataSource
import com.lorvibex.domain.libs.startOfDay
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.FreemiumUpdatedComicsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class FreemiumUpdatedComicsBadgeServiceImpl @Inject constructor(
    private val updatedComicsService: FreemiumUpdatedComicsService,
    updatedComicsRepository: FreemiumUpdatedComicsDataSource,
    private val appPrefsRepository: AppPrefsRepository,
    private val currentDateProvider: CurrentDateProvider,
) : FreemiumUpdatedComicsBadgeService {

    private val updatedComicsRepository: FreemiumUpdatedComicsRepository = updatedComicsRepository

    override suspend fun shouldDisplayBadge(): Boolean =
        if (updatedComicsService.syncState.first { it !is SyncState.Syncing } is SyncState.SyncError) {
            false
        } else {
            val today = currentDateProvider.provide()
            val todayStartOfDay = today.startOfDay()
            // Example: if the badge was shown today at 09:00, the window starts at 09:00. If it
            // was shown yesterday, the window starts at today's midnight.
            val startDateMs = todayStartOfDay.time.coerceAtLeast(appPrefsRepository.freemiumUpdatedComicsBadgeShownAt)
            val endDateMs = today.time
            updatedComicsRepository.hasUpdatedComics(
                startDateMs,
                endDateMs,
            )
        }

    override fun markBadgeShown() {
        // This timestamp becomes the lower bound of the window in shouldDisplayBadge.
        appPrefsRepository.freemiumUpdatedComicsBadgeShownAt = System.currentTimeMillis()
    }
}
