/*
 * Coordinates mission data between a mission repository and app preferences. Join, task-update and
 * reward calls go to the repository; on success their results are written back to the local store,
 * and on failure they are mapped to exceptions the caller can act on. In the join and reward
 * paths, MissionNotActiveException and NotFoundException wipe the local missions before being
 * reported as NotFoundException. BadRequestException and InternalServerException become
 * CannotRetryException in all three paths. Active-mission lookups are suppressed for 24 hours
 * after the stored reset time, and that gate also governs progressingMissionTask.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.exception.BadRequestException
import com.lorvibex.domain.exception.CannotRetryException
import com.lorvibex.domain.exception.InternalServerException
import com.lorvibex.domain.exception.freemium.NotFoundException
import com.lorvibex.domain.mission.MissionNotActiveException
import com.lorvibex.domain.mission.MissionNotJoinException
import com.lorvibex.domain.model.Mission
import com.lorvibex.domain.model.MissionRewardType
import com.lorvibex.domain.model.MissionTask
import com.lorvibex.domain.model.MissionTaskReward
import com.lorvibex.domain.model.MissionTaskStatus
import com.lorvibex.domain.model.ProgressingMissionTask
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.MissionRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Mostly thin delegation to the repository; the logic lives in the error mapping, the reward
 * bookkeeping and the local reset.
 */
class MissionServiceImpl @Inject constructor(
    private val missionRepository: MissionRepository,
    private val appPrefsRepository: AppPrefsRepository,
) : MissionService {

    override suspend fun fetchCurrentMission(): Result<Mission?> {
        return missionRepository.fetchCurrentMission()
    }

    override suspend fun insertMission(mission: Mission) {
        missionRepository.insertMission(mission = mission)
    }

    override suspend fun insertTask(task: MissionTask) {
        missionRepository.insertTask(task = task)
    }

    override suspend fun getActiveMission(now: Long): Mission? {
        // For example, with lastResetMillis = 1,000,000 the cutoff is 1,000,000 + 86,400,000 =
        // 87,400,000, so a now of 50,000,000 returns null without querying the repository.
        if (now < appPrefsRepository.lastResetMillis + TimeUnit.HOURS.toMillis(24)) {
            // 最終リセットから24時間以内はアクティブなミッションなしとして扱う
            return null
        }
        return missionRepository.getActiveMission(now = now)
    }

    override suspend fun getActiveMissionByMissionId(now: Long, missionId: Int): Mission? {
        return missionRepository.getActiveMissionByMissionId(now, missionId)
    }

    override suspend fun deleteMission(missionId: Int) {
        missionRepository.deleteMission(missionId = missionId)
    }

    override suspend fun deleteAllMissions() {
        missionRepository.deleteAllMissions()
    }

    override suspend fun getTasksByMissionId(missionId: Int): List<MissionTask>? {
        return missionRepository.getTasksByMissionId(missionId = missionId)
    }

    override suspend fun joinMission(missionId: Int): Result<Mission> {
        val result = missionRepository.joinMission(missionId = missionId)
        if (result.isSuccess) {
            // The joined mission is stored locally before any error handling; getOrThrow cannot
            // throw here because isSuccess was checked.
            insertMission(result.getOrThrow())
        }
        val e = result.exceptionOrNull()
        if (e == null) {
            return result
        }
        // Local missions are cleared first, so the mapped NotFoundException never leaves a stale
        // mission cached.
        if (e is MissionNotActiveException || e is NotFoundException) {
            deleteAllMissions()
        }
        // Any exception not listed is returned as the original failure, unchanged.
        when (e) {
            is InternalServerException,
            is BadRequestException -> return Result.failure(CannotRetryException())

            is MissionNotActiveException,
            is NotFoundException -> return Result.failure(NotFoundException())

            else -> return result
        }
    }

    override suspend fun fetchCurrentMissionWithProgress(userId: String?): Result<Mission?> {
        return missionRepository.fetchCurrentMissionWithProgress(userId)
    }

    override suspend fun updateMissionTask(
        missionId: Int,
        missionTaskId: Int,
        bookId: String,
        episodeNumber: Int,
    ): Result<MissionTask> {
        val result = missionRepository.updateMissionTask(missionTaskId, bookId, episodeNumber)
        if (result.isSuccess) {
            insertTask(result.getOrThrow())
        }

        val e = result.exceptionOrNull()
        if (e == null) {
            return result
        }

        // Used as a statement: the not-active and not-joined branches only run side effects and
        // then fall through to return the original failure. Only the last three types are mapped
        // to CannotRetryException.
        when (e) {
            is MissionNotActiveException -> deleteAllMissions()
            is MissionNotJoinException -> resetMission(System.currentTimeMillis(), missionId)
            is BadRequestException,
            is NotFoundException,
            is InternalServerException -> return Result.failure(CannotRetryException())
        }
        return result
    }

    override suspend fun existsMission(missionId: Int): Boolean {
        return missionRepository.existsMission(missionId)
    }

    override suspend fun receiveMissionTaskReward(missionTaskId: Int): Result<MissionTaskReward> {
        val result = missionRepository.receiveMissionTaskReward(missionTaskId = missionTaskId)
        if (result.isSuccess) {
            val taskReward = result.getOrThrow()
            // totalItemCount is written as the absolute count, overwriting the stored preference
            // rather than adding to it.
            when (taskReward.rewardType) {
                MissionRewardType.POINT -> {
                    appPrefsRepository.pointCount = taskReward.totalItemCount
                }

                MissionRewardType.SAVING_TIME_ITEM -> {
                    appPrefsRepository.savingTimeItemCount = taskReward.totalItemCount
                }

                MissionRewardType.SP_MEDAL -> {
                    appPrefsRepository.spMedalCount = taskReward.totalItemCount
                }
            }
            // The task is marked RECEIVED locally only on success. judgeMissionComplete relies on
            // this status to decide completion.
            updateTaskStatus(missionTaskId, MissionTaskStatus.RECEIVED)
        }
        val e = result.exceptionOrNull()
        if (e == null) {
            return result
        }
        // Same mapping as joinMission: local missions are wiped for missing or inactive missions,
        // and failures not listed below are passed through.
        if (e is NotFoundException || e is MissionNotActiveException) {
            deleteAllMissions()
        }
        when (e) {
            is BadRequestException,
            is InternalServerException -> return Result.failure(CannotRetryException())

            is MissionNotActiveException,
            is NotFoundException -> return Result.failure(NotFoundException())

            else -> return result
        }
    }

    override suspend fun progressingMissionTask(
        now: Long,
        bookTitleKey: String,
        currentEpisodeNumber: Int,
    ): ProgressingMissionTask? {
        // Returns null during the 24-hour window after a reset, because getActiveMission applies
        // that gate.
        val activeMission = getActiveMission(now = now)
        if (activeMission == null) {
            return null
        }

        /*
        1. ミッションが進行中
        2. すでに挑戦済み
        3. 読了済みエピソードではないもの
         */
        val inProgressMissionTasks = activeMission.tasks.filter {
            // hasJoined belongs to the mission, not the task, so an unjoined mission filters out
            // every task. A task is also skipped if the current episode is already among its read
            // episodes.
            it.taskStatus == MissionTaskStatus.IN_PROGRESS &&
                activeMission.hasJoined &&
                currentEpisodeNumber !in it.readEpisodeNumbers
        }.associateBy {
            // Keyed by bookTitleKey; if two tasks share a key, the later one in the list replaces
            // the earlier.
            it.bookTitleKey
        }

        // Despite its name, this holds a task, or null when no qualifying task matches the book.
        val mission = inProgressMissionTasks[bookTitleKey]

        if (mission == null) {
            return null
        } else {
            // Mission name and reward type come from the mission, while progress and quantities
            // come from the matched task.
            return ProgressingMissionTask(
                missionId = mission.missionId,
                missionName = activeMission.name,
                taskId = mission.taskId,
                rewardType = activeMission.rewardType,
                rewardQuantity = mission.rewardQuantity,
                requiredEpisodeCount = mission.requiredEpisodeCount,
                progress = mission.progress,
            )
        }
    }

    override suspend fun save(mission: Mission, now: Long) {
        // Inserting the mission and purging expired ones happen in a single repository call.
        missionRepository.insertMissionAndDeleteExpiredMission(mission = mission, now = now)
    }

    /**
     * 現在のミッションを取得し、進捗付きのミッションを返す
     *
     * 未参加の場合は進捗なしの現在のミッションを返す
     */
    override suspend fun syncCurrentMission(userId: String): Result<Mission?> {
        // A failed fetch is treated like having no mission, because getOrNull turns the failure
        // into null.
        val currentMissionResult = fetchCurrentMission()
        val current = currentMissionResult.getOrNull()
        if (current == null) {
            return Result.success(null)
        } else {
            val currentMissionWithProgressResult =
                fetchCurrentMissionWithProgress(userId = userId)
            if (currentMissionWithProgressResult.isSuccess) {
                // A successful fetch may still hold null, which is passed through as is.
                return Result.success(currentMissionWithProgressResult.getOrNull())
            }
            val e = currentMissionWithProgressResult.exceptionOrNull()
            if (e == null) {
                return Result.success(null)
            }
            // This method never returns a failure: not-joined falls back to the mission without
            // progress, and every other error becomes success(null).
            return when (e) {
                is MissionNotJoinException -> Result.success(current)

                else -> Result.success(null)
            }
        }
    }

    override suspend fun judgeMissionComplete(missionId: Int): Boolean {
        // Null tasks yield false, while an empty list counts as complete.
        val missionTasks = getTasksByMissionId(missionId = missionId) ?: return false
        if (missionTasks.isEmpty()) {
            return true
        }
        // The return inside forEach exits judgeMissionComplete itself on the first task not yet
        // RECEIVED.
        missionTasks.forEach { task ->
            if (task.taskStatus != MissionTaskStatus.RECEIVED) {
                return false
            }
        }
        return true
    }

    override suspend fun resetMission(now: Long, missionId: Int) {
        val mission = getActiveMissionByMissionId(now = now, missionId = missionId)
        if (mission == null) {
            return
        }
        // Each task keeps its identity and requirements but goes back to IN_PROGRESS with no read
        // episodes.
        val tasks: List<MissionTask> = mission.tasks.map {
            MissionTask(
                missionId = it.missionId,
                taskId = it.taskId,
                title = it.title,
                bookTitleKey = it.bookTitleKey,
                requiredEpisodeCount = it.requiredEpisodeCount,
                rewardQuantity = it.rewardQuantity,
                taskStatus = MissionTaskStatus.IN_PROGRESS,
                readEpisodeNumbers = listOf(),
            )
        }
        // hasJoined is set to false, so progressingMissionTask ignores this mission until it is
        // joined again.
        val force = Mission(
            id = mission.id,
            name = mission.name,
            opensAt = mission.opensAt,
            closesAt = mission.closesAt,
            bannerImageUrl = mission.bannerImageUrl,
            homeBannerUrl = mission.homeBannerUrl,
            comicDetailBannerUrl = mission.comicDetailBannerUrl,
            backgroundColor = mission.backgroundColor,
            rewardType = mission.rewardType,
            hasJoined = false,
            tasks = tasks,
        )
        // The rebuilt copy is written back through insertMission, the same local store that
        // joinMission writes to.
        insertMission(mission = force)
    }

    private suspend fun updateTaskStatus(missionTaskId: Int, taskStatus: MissionTaskStatus) {
        missionRepository.updateTaskStatus(missionTaskId = missionTaskId, taskStatus = taskStatus)
    }
}
