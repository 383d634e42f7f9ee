/*
 * Copies the full comic master list from the repository back into its store and stamps the current
 * date, in the YYYYMMDDA pattern, into AppPrefsRepository. execSync and hasSynced share that
 * stamp: hasSynced is true only while the stamp equals today's formatted date string.
 */
package com.lorvibex.domain.service

import kotlinx.coroutines.CoroutineScope
import com.lorvibex.di.AppCoroutineScope
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.FreemiumComicsMasterRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class FreemiumComicsMasterServiceImpl @Inject constructor(
    @AppCoroutineScope private val appCoroutineScope: CoroutineScope,
    private val freemiumComicsMasterRepository: FreemiumComicsMasterRepository,
    private val appPrefsRepository: AppPrefsRepository,
    private val currentDateProvider: CurrentDateProvider
) : CommonDataSyncer(appCoroutineScope),
    FreemiumComicsMasterService {
    override suspend fun execSync() {
        val allComics = freemiumComicsMasterRepository.findAllComics()
        freemiumComicsMasterRepository.storeAllComics(allComics)
        // The stamp is written only after storeAllComics returns, so if either repository call
        // throws, the stamp keeps its earlier value and hasSynced stays false for today.
        appPrefsRepository.lastSyncedComicsMasterDate =
            currentDateProvider.currentDateString(DateFormatPattern.YYYYMMDDA)
    }

    override suspend fun hasSynced(): Boolean {
        val current = currentDateProvider.currentDateString(DateFormatPattern.YYYYMMDDA)
        val lastSynced = appPrefsRepository.lastSyncedComicsMasterDate
        // This is a plain string equality, so a stamp left from any other day gives false.
        return current == lastSynced
    }
}
