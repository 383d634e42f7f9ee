/*
 * Runs the app's startup sequence. It starts the comics master sync, then either wipes the user
 * and cancels every scheduled notification, or migrates data from old versions, creates or loads
 * the user, syncs new-user missions and records the current version. The returned user status
 * drives whether comeback sync or new-user setup follows, and the read-comics sync starts last,
 * only on the non-reset path.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.value.NewUserMissionProgress
import com.lorvibex.domain.value.RecoveryTimeDisplayStatus
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

class AppInitializationServiceImpl @Inject constructor(
    private val comicsMasterService: FreemiumComicsMasterService,
    private val userService: UserService,
    private val readComicsService: FreemiumReadComicsService,
    private val appPrefsRepository: AppPrefsRepository,
    private val ticketNotificationService: FreemiumTicketNotificationService,
    private val freemiumReadLaterNotificationService: FreemiumReadLaterNotificationService,
    private val comebackMissionService: ComebackMissionService,
    private val newUserMissionV1Service: NewUserMissionV1Service,
    private val newUserMissionV2Service: NewUserMissionService,
    private val newUserMissionNotificationService: NewUserMissionNotificationService,
    private val newUserInstallNotificationService: NewUserInstallNotificationService
) : AppInitializationService {

    /**
     * Fetches the v1 mission logs and saves them back through the same service; used as the
     * fallback when v2 has no mission and when only v1 applies.
     */
    private suspend fun syncNewUserMissionV1() {
        val logs = newUserMissionV1Service.getNewUserMissionLogs()
        newUserMissionV1Service.saveNewUserMission(logs)
    }

    override suspend fun initialize(
        resetUser: Boolean,
        versionCode: Int,
        versionName: String
    ): UserService.UserStatus {
        comicsMasterService.startSync()

        // リセット時にユーザー情報はすべて消す
        if (resetUser) {
            ticketNotificationService.unregisterNotifications()
            freemiumReadLaterNotificationService.cancelReadLaterNotifications()
            newUserMissionNotificationService.cancelNotification()
            newUserInstallNotificationService.cancelAllNotification()
            // Returns early, so a reset leaves the stored version code and name unchanged and
            // never starts the read-comics sync.
            return userService.resetUser().await()
        }

        // v5.0.0 より前のバージョンからの更新時はダウンロードデータを削除し、ストアブックの状態を初期化する
        if (appPrefsRepository.versionCode < VERSION_CODE_v5_0_0 && appPrefsRepository.versionCode != 0) {
            userService.deleteDownloadData()
            appPrefsRepository.purchasedStoreBooksLastFetchedMillis = 0L
            appPrefsRepository.storeRenewalVersionUpStoreBookshelfFirstTime = true
        }

        val status = userService.createOrGetUserIfNeeded().await()

        // A failed v2 sync changes nothing; on success the progress pref becomes INVALID when a v2
        // mission is available, otherwise v1 data is synced. v1 availability is checked on its own
        // only when v2 needs no sync.
        if (newUserMissionV2Service.shouldSyncNewUserMission()) {
            val result = newUserMissionV2Service.syncNewUserMission()
            if (!result.isFailure) {
                if (newUserMissionV2Service.isNewUserMissionAvailable()) {
                    appPrefsRepository.newUserMissionProgress = NewUserMissionProgress.INVALID
                } else {
                    syncNewUserMissionV1()
                }
            }
        } else if (newUserMissionV1Service.availableNewUserMission()) {
            syncNewUserMissionV1()
        }

        // Written after the version check above, so that check compares against the previously
        // stored version; swapping the order would make it see the new code.
        appPrefsRepository.versionCode = versionCode
        appPrefsRepository.versionName = versionName

        // ユーザー作成後にカムバックミッションデータを同期する
        if (status != UserService.UserStatus.NEW_USER) {
            comebackMissionService.syncComebackMissionStatus()
        }
        // Complements the previous condition, so each status gets exactly one of the comeback sync
        // or this new-user setup.
        if (status == UserService.UserStatus.NEW_USER) {
            appPrefsRepository.displayRecoveryTimeStatus = RecoveryTimeDisplayStatus.ELIGIBLE
            newUserInstallNotificationService.registerAllNotification()
        }

        readComicsService.startSync()
        return status
    }
}
