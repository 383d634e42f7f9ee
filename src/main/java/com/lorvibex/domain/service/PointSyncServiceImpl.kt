/*
 * Syncs the user's total point count once per calendar day. execSync fetches the total, stores it
 * and today's date in app prefs, and sends it to user properties. hasSynced reports whether the
 * stored date equals today's. The class is a singleton, and CommonDataSyncer receives the
 * application coroutine scope.
 */
package com.lorvibex.domain.service

import kotlinx.coroutines.rx3.await
import com.lorvibex.di.AppCoroutineScope
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.UserPointRepository
import com.lorvibex.userproperty.UserPropertyManager
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PointSyncServiceImpl @Inject constructor(
    @AppCoroutineScope private val appCoroutineScope: CoroutineScope,
    private val pointRepository: UserPointRepository,
    private val appPrefsRepository: AppPrefsRepository,
    private val currentDateProvider: CurrentDateProvider,
    private val userPropertyManager: UserPropertyManager,
) : CommonDataSyncer(
    coroutineScope = appCoroutineScope
), PointSyncService {

    /**
     * This is recomputed on every read, so a sync that spans midnight stores the new day's date.
     */
    private val currentDateString: String
        get() = currentDateProvider.currentDateString(DateFormatPattern.YYYYMMDD)

    override suspend fun execSync() {
        pointRepository.fetchTotalPointCount().await().also { pointCount ->
            appPrefsRepository.pointCount = pointCount
            // await() throws if the fetch fails, so the date is written only after a successful
            // fetch, and a failed sync leaves hasSynced false.
            appPrefsRepository.lastSyncedPoint = currentDateString
            userPropertyManager.sendPointCount(pointCount)
        }
    }

    /**
     * 同期が完了しているかどうかのチェック＞今から行う同期が必要かどうかの判定
     */
    override suspend fun hasSynced(): Boolean {
        // A date stored on an earlier day never matches, so this returns false until execSync runs
        // again that day.
        return currentDateString == appPrefsRepository.lastSyncedPoint
    }
}
