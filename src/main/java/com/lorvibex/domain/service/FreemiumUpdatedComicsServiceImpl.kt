/*
 * Fetches the updated comics list and stores it locally, at most once per calendar day, and reads
 * stored comics back as new arrivals and updated comics grouped by date text. execSync fetches and
 * stores the list, writes today's date string (YYYYMMDDA) to AppPrefsRepository, then asks the
 * favorite tab badge service to re-check. hasSynced compares that stored string with today's, so
 * the string is what marks a day as done.
 */
package com.lorvibex.domain.service

import com.lorvibex.di.AppCoroutineScope
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.freemium.FreemiumUpdatedComics
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.FreemiumUpdatedComicsRepository
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FreemiumUpdatedComicsServiceImpl @Inject constructor(
    @AppCoroutineScope private val coroutineScope: CoroutineScope,
    private val updatedComicsRepository: FreemiumUpdatedComicsRepository,
    private val favoriteTabBadgeService: FreemiumFavoriteTabBadgeService,
    private val appPrefsRepository: AppPrefsRepository,
    private val currentDateProvider: CurrentDateProvider,
) : CommonDataSyncer(coroutineScope), FreemiumUpdatedComicsService {

    override suspend fun execSync() {
        val updatedComics = updatedComicsRepository.fetchUpdatedComics()
        updatedComicsRepository.storeUpdatedComics(updatedComics)
        // The date is written only after the fetch and store finish without throwing, so a failed
        // sync leaves hasSynced false for today.
        appPrefsRepository.lastSyncedUpdatedComicsDate =
            currentDateProvider.currentDateString(DateFormatPattern.YYYYMMDDA)
        favoriteTabBadgeService.checkToShowFavoriteTabBadge()
    }

    override suspend fun findUpdatedComics(): FreemiumUpdatedComicsService.NewArrivalUpdatedComics {
        val currentDate = currentDateProvider.provide().time

        // The same query runs twice. A comic with both flags set lands in both results. groupBy
        // keeps the descending order inside each group, and orders keys by their first appearance.
        val newArrivalComics = updatedComicsRepository.findUpdatedComicsOrderByUpdatedDateDesc(currentDate)
            .filter { it.isNew }
            .groupBy { it.updateDateText }
            .let { FreemiumUpdatedComics(it) }

        val updatedComics = updatedComicsRepository.findUpdatedComicsOrderByUpdatedDateDesc(currentDate)
            .filter { it.isUpdated }
            .groupBy { it.updateDateText }
            .let { FreemiumUpdatedComics(it) }

        return FreemiumUpdatedComicsService.NewArrivalUpdatedComics(
            newArrivalComics = newArrivalComics,
            updatedComics = updatedComics,
        )
    }

    /**
     * A stamp from an earlier day gives false, so the daily sync runs again.
     */
    override suspend fun hasSynced(): Boolean {
        return currentDateProvider.currentDateString(DateFormatPattern.YYYYMMDDA) ==
            appPrefsRepository.lastSyncedUpdatedComicsDate
    }
}
