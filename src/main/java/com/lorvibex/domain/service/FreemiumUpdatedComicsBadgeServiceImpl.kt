package com.lorvibex.domain.service

import com.lorvibex.data.repository.FreemiumUpdatedComicsDataSource
import com.lorvibex.domain.libs.calendar
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.FreemiumUpdatedComicsRepository
import java.util.Calendar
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
            val todayStartOfDay = calendar.apply {
                time = today
                // Set Hour Minute Second Millis as 0 to the Calendar
                this.set(Calendar.HOUR_OF_DAY, 0)
                this.set(Calendar.MINUTE, 0)
                this.set(Calendar.SECOND, 0)
                this.set(Calendar.MILLISECOND, 0)
            }.time
            // The window starts at today's midnight or at the last badge display, whichever is
            // later. If the badge was shown at 09:00 today, only updates after 09:00 count.
            val startDateMs = todayStartOfDay.time.coerceAtLeast(appPrefsRepository.freemiumUpdatedComicsBadgeShownAt)
            val endDateMs = today.time
            updatedComicsRepository.hasUpdatedComics(
                startDateMs,
                endDateMs,
            )
        }

    override fun markBadgeShown() {
        appPrefsRepository.freemiumUpdatedComicsBadgeShownAt = System.currentTimeMillis()
    }
}
