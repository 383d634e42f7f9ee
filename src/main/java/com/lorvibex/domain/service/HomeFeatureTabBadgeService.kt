/*
 * Controls two home feature tab badges, new arrivals and originals, whose visibility lives in
 * AppPrefsRepository and is exposed both as StateFlows and as plain properties.
 * shouldShowFeatureUpdateBadge asks the server at most once per threshold period. It fetches each
 * feature's latest update date, and when a date differs from the stored one it saves that date and
 * turns the matching badge on. The code here only ever sets a badge to true; clearing it goes
 * through the setters.
 */
package com.lorvibex.domain.service

import kotlinx.coroutines.flow.StateFlow
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.HomeFeatureTabBadgeRepository
import javax.inject.Inject

/**
 * Minimum gap between server checks in milliseconds: 60 × 60 × 1000 = 3,600,000.
 */
private const val threshold = 60 * 60 * 1000L // 1時間

interface HomeFeatureTabBadgeService {

    val newArrivalFeatureUpdatedBadgeVisibleAsFlow: StateFlow<Boolean>

    val originalFeatureUpdatedBadgeVisibleAsFlow: StateFlow<Boolean>

    var newArrivalFeatureUpdatedBadgeVisible: Boolean

    var originalFeatureUpdatedBadgeVisible: Boolean

    suspend fun shouldShowFeatureUpdateBadge()
}

class HomeFeatureTabBadgeServiceImpl @Inject constructor(
    private val homeTabBadgeRepository: HomeFeatureTabBadgeRepository,
    private val appPrefsRepository: AppPrefsRepository,
) : HomeFeatureTabBadgeService {
    override val newArrivalFeatureUpdatedBadgeVisibleAsFlow =
        appPrefsRepository.newArrivalFeatureUpdatedBadgeVisibleAsFlow
    override val originalFeatureUpdatedBadgeVisibleAsFlow =
        appPrefsRepository.originalFeatureUpdatedBadgeVisibleAsFlow

    override var newArrivalFeatureUpdatedBadgeVisible
        get() = appPrefsRepository.newArrivalFeatureUpdatedBadgeVisible
        set(value) {
            appPrefsRepository.newArrivalFeatureUpdatedBadgeVisible = value
        }

    override var originalFeatureUpdatedBadgeVisible
        get() = appPrefsRepository.originalFeatureUpdatedBadgeVisible
        set(value) {
            appPrefsRepository.originalFeatureUpdatedBadgeVisible = value
        }

    override suspend fun shouldShowFeatureUpdateBadge() {
        val currentTime = System.currentTimeMillis()
        val lastFetchTime = appPrefsRepository.lastFetchMillis
        // Example: if the last fetch was at 10:00, a call at 10:59 is under the threshold and
        // returns early, while a call at 11:00 equals it and proceeds. A clock moved backwards
        // gives a negative gap and also returns.
        if (currentTime - lastFetchTime < threshold) {
            return
        }
        val (fetchedNewDate, fetchedOriginalDate) = homeTabBadgeRepository.fetchedFeatureUpdatesDate()
        // A null date leaves that badge and its stored date unchanged.
        fetchedNewDate?.let {
            if (it != appPrefsRepository.lastUpdatedNewArrivalFeatureDate) {
                appPrefsRepository.lastUpdatedNewArrivalFeatureDate = it
                newArrivalFeatureUpdatedBadgeVisible = true
            }
        }
        fetchedOriginalDate?.let {
            if (it != appPrefsRepository.lastUpdatedOriginalFeatureDate) {
                appPrefsRepository.lastUpdatedOriginalFeatureDate = it
                originalFeatureUpdatedBadgeVisible = true
            }
        }
        // The fetch time is stamped only after the fetch returns without throwing, so a failure is
        // retried on the next call instead of after an hour.
        appPrefsRepository.lastFetchMillis = currentTime
    }
}
