/*
 * Keeps new-user mission state in app preferences and derives three things from it: whether the
 * mission is available, whether today is its last day, and a display form of its deadline. The two
 * fetches pass straight to the repository. saveNewUserMission writes the state: the step as a
 * progress value, plus medal count, deadline and last-achieved time. Every deadline reader parses
 * the stored value with the YYYYMMDDMIS_TZZZZZ pattern and treats an empty deadline as absent.
 * enableFetchNewUserMissionLogAchievement builds on availableNewUserMission.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.NewUserMissionLogAchievementEntity
import com.lorvibex.data.entity.v2.NewUserMissionLogStatusEntity
import com.lorvibex.domain.libs.AppDateFormatterProvider
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.NewUserMissionV1Repository
import com.lorvibex.domain.value.NewUserMissionProgress
import javax.inject.Inject

class NewUserMissionV1ServiceImpl @Inject constructor(
    private val appPrefsRepository: AppPrefsRepository,
    private val newUserMissionV1Repository: NewUserMissionV1Repository,
    private val currentDateProvider: CurrentDateProvider,
    private val appDateFormatterProvider: AppDateFormatterProvider,
) : NewUserMissionV1Service {

    override fun availableNewUserMission(): Boolean {
        // An empty deadline counts as not timed out. Otherwise the mission is timed out only once
        // now is strictly after the parsed deadline.
        val isTimeOut =
            if (appPrefsRepository.newUserMissionDeadLine.isEmpty()) {
                false
            } else {
                val deadLineDate = appDateFormatterProvider.get().stringToDate(
                    appPrefsRepository.newUserMissionDeadLine,
                    DateFormatPattern.YYYYMMDDMIS_TZZZZZ,
                )
                currentDateProvider.provide().after(deadLineDate)
            }

        // All four conditions must hold. For example, progress STEP2 with no welcome medal and a
        // deadline of tomorrow gives true. STEP3 or INVALID gives false whatever the deadline is.
        return appPrefsRepository.newUserMissionProgress != NewUserMissionProgress.INVALID &&
            appPrefsRepository.newUserMissionProgress != NewUserMissionProgress.STEP3 &&
            !appPrefsRepository.isGivenWelcomeMedal &&
            !isTimeOut
    }

    override fun enableFetchNewUserMissionLogAchievement(): Boolean {
        val now = currentDateProvider.currentDateString(DateFormatPattern.YYYYMMDD)
        // Returns false when the mission is unavailable. It also returns false when today's
        // YYYYMMDD string exactly equals the stored last-achieved value.
        return availableNewUserMission() && now != appPrefsRepository.lastMissionAchievedTime
    }

    override suspend fun fetchNewUserMissionLogAchievement(): NewUserMissionLogAchievementEntity {
        return newUserMissionV1Repository.fetchNewUserMissionLogAchievement()
    }

    override fun getDeadLineString(): String {
        // An empty deadline gives an empty string. Otherwise the stored value is parsed and
        // reformatted with the display pattern.
        return if (appPrefsRepository.newUserMissionDeadLine.isEmpty()) {
            ""
        } else {
            val deadLineDate = appDateFormatterProvider.get().stringToDate(
                appPrefsRepository.newUserMissionDeadLine,
                DateFormatPattern.YYYYMMDDMIS_TZZZZZ,
            )
            appDateFormatterProvider.get().dateToString(deadLineDate, DateFormatPattern.NEW_USER_MISSION_DEADLINE)
        }
    }

    override suspend fun getNewUserMissionLogs(v2Feature: String?): NewUserMissionLogStatusEntity {
        return newUserMissionV1Repository.getNewUserMissionLogs(v2Feature)
    }

    override fun isMissionLastDay(): Boolean {
        return if (appPrefsRepository.newUserMissionDeadLine.isEmpty()) {
            false
        } else {
            val formatter = appDateFormatterProvider.get()
            val deadLineDate = formatter.stringToDate(
                appPrefsRepository.newUserMissionDeadLine,
                DateFormatPattern.YYYYMMDDMIS_TZZZZZ,
            )
            val now = currentDateProvider.provide()
            // Compares calendar dates only, so time of day is ignored. A deadline late in the day
            // and a current time early on that same day give true.
            formatter.dateToString(deadLineDate, DateFormatPattern.YYYYMMDD) == formatter.dateToString(now, DateFormatPattern.YYYYMMDD)
        }
    }

    override fun saveNewUserMission(newUserMissionLogStatusEntity: NewUserMissionLogStatusEntity) {
        // This early return leaves the previous medal count, deadline and last-achieved time
        // unchanged.
        if (newUserMissionLogStatusEntity.step == "invalid") {
            appPrefsRepository.newUserMissionProgress = NewUserMissionProgress.INVALID
            return
        }

        // Any step that is not listed, such as "step4", also maps to INVALID. Unlike "invalid", it
        // still overwrites the other three preferences below.
        appPrefsRepository.newUserMissionProgress = when (newUserMissionLogStatusEntity.step) {
            "step0" -> NewUserMissionProgress.STEP0
            "step1" -> NewUserMissionProgress.STEP1
            "step2" -> NewUserMissionProgress.STEP2
            "step3" -> NewUserMissionProgress.STEP3
            else -> NewUserMissionProgress.INVALID
        }
        appPrefsRepository.spMedalCount = newUserMissionLogStatusEntity.spMedalCount
        appPrefsRepository.newUserMissionDeadLine = newUserMissionLogStatusEntity.deadlineTime
        appPrefsRepository.lastMissionAchievedTime = newUserMissionLogStatusEntity.lastMissionAchievedTime
    }

    override fun saveLastMissionAchievedTime() {
        // Stores the current time using the full YYYYMMDDMIS_TZZZZZ pattern.
        appPrefsRepository.lastMissionAchievedTime = currentDateProvider.currentDateString(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
    }
}
