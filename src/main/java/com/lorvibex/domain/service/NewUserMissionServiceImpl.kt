/*
 * Keeps a locally stored new-user mission record and decides when to ask the server whether a step
 * was achieved, applying the reward it reports. fetchNewUserMissionLogAchievement runs a chain of
 * checks (read type, a valid unexpired record, a once-per-day date check), fetches the
 * achievement, compares its step with the local one, then saves the new record and the item total.
 * syncNewUserMission pulls the full step data and overwrites the local record on success, while
 * shouldSyncNewUserMission decides whether that pull is worth making. The class holds no state of
 * its own; all of it lives in the repositories and prefs.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.NewUserMission
import com.lorvibex.domain.model.NewUserMissionAchieve
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.NewUserMissionRepository
import com.lorvibex.domain.value.NewUserMissionProgress
import com.lorvibex.userproperty.UserPropertyManager
import javax.inject.Inject

internal class NewUserMissionServiceImpl @Inject constructor(
    private val appPrefsRepository: AppPrefsRepository,
    private val newUserMissionRepository: NewUserMissionRepository,
    private val currentDateProvider: CurrentDateProvider,
    private val savingTimeItemService: SavingTimeItemService,
    private val premiumTicketService: PremiumTicketService,
    private val userPropertyManager: UserPropertyManager,
) : NewUserMissionService {
    /**
     * 新規ユーザーミッション有効かチェックする
     */
    private fun isNewUserMissionValid(newUserMission: NewUserMission): Boolean {
        // An INVALID step is never valid, whatever the deadline; otherwise the mission is valid
        // only strictly before nextDeadlineAt in epoch millis, so with a deadline of 1000 and a
        // current time of 1000 it is already expired.
        return if (newUserMission.currentStep == NewUserMissionProgress.INVALID) {
            false
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            currentTimeMillis < newUserMission.nextDeadlineAt
        }
    }

    /**
     * ミッション達成処理を行う
     */
    private suspend fun processMissionAchievement(newUserMissionAchieve: NewUserMissionAchieve) {
        // 次回達成情報を保存する
        val nextUserMission = NewUserMission(
            currentStep = newUserMissionAchieve.updatedStep,
            lastMissionAchievedAt = newUserMissionAchieve.lastMissionAchievedAt,
            lastMissionAchievedDate = "",
            nextDeadlineAt = newUserMissionAchieve.nextDeadlineAt
        )
        // The record is replaced before any item count is saved, so a later
        // shouldUpdateNewUserMissionStatus call sees the new step and does not apply the same
        // achievement twice.
        updateLocalNewUserMissionLogs(nextUserMission)

        // アイテム個数を保存する
        when (newUserMissionAchieve.itemType) {
            // totalCount is the total after the reward, so it overwrites the stored count instead
            // of being added to it; the SP medal total is also sent as a user property.
            NewUserMissionAchieve.ItemType.SP_MEDAL -> {
                appPrefsRepository.spMedalCount = newUserMissionAchieve.totalCount
                userPropertyManager.sendSpMedalCount(
                    spMedalCount = newUserMissionAchieve.totalCount
                )
            }
            NewUserMissionAchieve.ItemType.SAVING_TIME_ITEM -> {
                // Time-saving items and premium tickets are saved through their own services with
                // the same total.
                savingTimeItemService.updateSavingTimeItemInfo(
                    newUserMissionAchieve.totalCount,
                    null
                )
            }
            NewUserMissionAchieve.ItemType.PREMIUM_TICKET -> {
                premiumTicketService.updatePremiumTicketInfo(
                    newUserMissionAchieve.totalCount,
                    null
                )
            }
            // Points are written only to prefs; for any other item type, only the mission record
            // is saved.
            NewUserMissionAchieve.ItemType.POINT -> {
                appPrefsRepository.pointCount = newUserMissionAchieve.totalCount
            }
            else -> {}
        }
    }

    /**
     * 新規ユーザーミッション達成したか見に行きたいかの判定
     */
    private suspend fun shouldFetchNewUserMissionAchievement(
        freemiumComicReadType: FreemiumComicReadType
    ): Boolean {
        // Only free-medal reads can trigger a check, and a missing local record skips it.
        if (freemiumComicReadType != FreemiumComicReadType.FREE_MEDAL) return false
        val newUserMission = getLocalNewUserMissionLogs() ?: return false
        if (!isNewUserMissionValid(newUserMission)) return false

        // 1日1回だけチェックする
        val nowData = currentDateProvider.currentDateString(DateFormatPattern.YYYYMMDD)
        val lastAchievedDate = newUserMission.lastMissionAchievedDate
        // Both values are formatted as YYYYMMDD strings, so equal strings mean today's check has
        // already been done.
        if (nowData == lastAchievedDate) return false
        return true
    }

    /**
     * 新規ユーザーミッションステータスアップデートが必要かの判定
     */
    private suspend fun shouldUpdateNewUserMissionStatus(
        newUserMissionAchieve: NewUserMissionAchieve
    ): Boolean {
        // When the server reports INVALID, or there is no local record, there is nothing to apply;
        // otherwise an unchanged step is a no-op.
        if (newUserMissionAchieve.updatedStep == NewUserMissionProgress.INVALID) return false
        val newUserMission = getLocalNewUserMissionLogs() ?: return false
        return newUserMissionAchieve.updatedStep != newUserMission.currentStep
    }

    override suspend fun fetchNewUserMissionLogAchievement(
        freemiumComicReadType: FreemiumComicReadType
    ): Result<NewUserMissionAchieve?> {
        // A skipped check and an unchanged step both return success(null); only a repository
        // failure returns a failure.
        if (!shouldFetchNewUserMissionAchievement(freemiumComicReadType)) {
            return Result.success(null)
        }
        val result = newUserMissionRepository.fetchNewUserMissionV2StepAchievement()
        if (result.isFailure) {
            // The failed Result already has the return type, so it is passed back unchanged.
            return result
        }

        val newUserMissionAchieve = result.getOrThrow()
        if (!shouldUpdateNewUserMissionStatus(newUserMissionAchieve)) {
            return Result.success(null)
        }

        // The local writes finish before the achievement is handed back to the caller.
        processMissionAchievement(newUserMissionAchieve)
        return Result.success(newUserMissionAchieve)
    }

    override suspend fun getLocalNewUserMissionLogs(): NewUserMission? {
        return newUserMissionRepository.getLocalNewUserMissionLogs()
    }

    override suspend fun getNewUserMissionV2Steps(
        rawCookie: String?
    ): Result<NewUserMission> {
        // syncNewUserMission calls this with a null cookie.
        return newUserMissionRepository.getNewUserMissionV2Steps(rawCookie)
    }

    override suspend fun isNewUserMissionAvailable(): Boolean {
        val newUserMission = getLocalNewUserMissionLogs() ?: return false
        return isNewUserMissionValid(newUserMission)
    }

    override suspend fun shouldSyncNewUserMission(): Boolean {
        // With no local record yet, a sync is needed to create one; INVALID and STEP7 are never
        // resynced; otherwise a sync happens only before the deadline.
        val newUserMission = getLocalNewUserMissionLogs() ?: return true

        // 無効な場合は同期しない
        if (newUserMission.currentStep == NewUserMissionProgress.INVALID) return false
        // STEP7の場合は同期しない
        if (newUserMission.currentStep == NewUserMissionProgress.STEP7) return false
        // 期限切れの場合は同期しない
        return System.currentTimeMillis() < newUserMission.nextDeadlineAt
    }

    override suspend fun syncNewUserMission(): Result<NewUserMission> {
        val result = getNewUserMissionV2Steps(rawCookie = null)
        if (result.isSuccess) {
            // The local record is overwritten only on success, so a failed fetch leaves the old
            // record in place.
            updateLocalNewUserMissionLogs(newUserMissionLogData = result.getOrThrow())
        }
        return result
    }

    override suspend fun updateLocalNewUserMissionLogs(newUserMissionLogData: NewUserMission) {
        newUserMissionRepository.updateLocalNewUserMissionLogs(newUserMissionLogData)
    }
}
