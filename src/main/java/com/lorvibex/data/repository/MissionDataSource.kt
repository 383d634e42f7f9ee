/*
 * Implements MissionRepository by combining remote mission endpoints with a Room cache of missions
 * and their tasks. Cache reads turn MissionEntity and TaskEntity rows into domain Mission and
 * MissionTask objects, and every mission read also loads its tasks. Remote calls are wrapped in
 * runCatching and log failures. For an HttpException, they map the status code, and for 400 the
 * parsed error body, to domain exceptions. Any failure left unmapped is returned unchanged.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.google.gson.Gson
import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.db.room.freemium.dao.MissionDao
import com.lorvibex.data.db.room.freemium.entity.MissionEntity
import com.lorvibex.data.db.room.freemium.entity.TaskEntity
import com.lorvibex.data.entity.v2.CurrentUserMissionBadRequestEntity
import com.lorvibex.data.entity.v2.JoinMissionBadRequestEntity
import com.lorvibex.data.entity.v2.MissionRewardTypeEntity
import com.lorvibex.data.entity.v2.ReceiveRewardBadRequestEntity
import com.lorvibex.data.entity.v2.UpdateTaskBadRequestEntity
import com.lorvibex.data.utils.mission.toDomainModel
import com.lorvibex.domain.exception.BadRequestException
import com.lorvibex.domain.exception.InternalServerException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.exception.freemium.NotFoundException
import com.lorvibex.domain.mission.MissionNotActiveException
import com.lorvibex.domain.mission.MissionNotJoinException
import com.lorvibex.domain.model.Mission
import com.lorvibex.domain.model.MissionRewardType
import com.lorvibex.domain.model.MissionTask
import com.lorvibex.domain.model.MissionTaskReward
import com.lorvibex.domain.model.MissionTaskStatus
import com.lorvibex.domain.repository.MissionRepository
import retrofit2.HttpException
import timber.log.Timber

/**
 * Depends on two API clients: staticApi serves only the current mission without progress, and api
 * serves everything else. The Gson instance is used only to parse HTTP error bodies.
 */
class MissionDataSource @Inject constructor(
    private val api: LorviBexApiV2,
    private val staticApi: LorviBexStaticApiV2,
    private val dao: MissionDao,
    private val gson: Gson,
) : MissionRepository {

    /**
     * Clears every cached mission row. Whether task rows go too depends on the DAO and schema.
     */
    override suspend fun deleteAllMissions() {
        dao.deleteAllMissions()
    }

    override suspend fun deleteMission(id: Int) {
        dao.deleteMission(id)
    }

    /**
     * Checks only the local cache and never contacts the server.
     */
    override suspend fun existsMission(id: Int): Boolean = dao.existsMission(id)

    /**
     * Uses the static endpoint and applies no error mapping: every failure, HTTP or otherwise, is
     * logged and returned as is.
     */
    override suspend fun fetchCurrentMission(): Result<Mission> = runCatching {
        staticApi.fetchCurrentMission().mission.toDomainModel()
    }.onFailure { Timber.e(it) }

    /**
     * The nullable v is passed to the API untouched. Only a 400 whose body parses to
     * NOT_PARTICIPATED becomes MissionNotJoinException; other codes and parse results keep the
     * original throwable.
     */
    override suspend fun fetchCurrentMissionWithProgress(v: String?): Result<Mission> =
        runCatching {
            api.fetchCurrentMissionWithProgress(v).mission.toDomainModel()
        }.onFailure { t ->
            if (t is HttpException) {
                // The error body can be read only once, so it is stored here and reused for both
                // the log line and the Gson parse.
                val errorBody = t.response()?.errorBody()?.string()
                Timber.tag("MissionDataSource").e(errorBody.toString())
                // An empty or unparsable body keeps the original HttpException.
                if (t.code() == 400 &&
                    runCatching { gson.fromJson(errorBody, CurrentUserMissionBadRequestEntity::class.java)?.error }.getOrNull() == CurrentUserMissionBadRequestEntity.Error.NOT_PARTICIPATED
                ) {
                    // onFailure is inline, so this return exits fetchCurrentMissionWithProgress
                    // itself, replacing the result the chain would otherwise produce.
                    return Result.failure(MissionNotJoinException())
                }
            }
        }

    /**
     * Returns null when the DAO finds no active row for id. Tasks come from a second DAO query,
     * and a null task list becomes an empty one, so a mission with no stored tasks still loads.
     */
    override suspend fun getActiveMission(id: Long): Mission? = dao.getActiveMission(id)?.let {
        Mission(
            id = it.missionId,
            name = it.missionName,
            opensAt = it.startDate,
            closesAt = it.endDate,
            bannerImageUrl = it.imageUrl,
            homeBannerUrl = it.homeBannerUrl,
            comicDetailBannerUrl = it.comicDetailBannerUrl,
            backgroundColor = it.backgroundColor,
            rewardType = it.rewardItem,
            hasJoined = it.hasJoined,
            tasks = getTasksByMissionId(it.missionId).orEmpty(),
        )
    }

    /**
     * Same mapping as getActiveMission, but the DAO filters by both id and missionId. The two
     * copies of the mapping must be kept in sync when Mission gains fields.
     */
    override suspend fun getActiveMissionByMissionId(id: Long, missionId: Int): Mission? =
        dao.getActiveMissionByMissionId(id, missionId)?.let {
            Mission(
                id = it.missionId,
                name = it.missionName,
                opensAt = it.startDate,
                closesAt = it.endDate,
                bannerImageUrl = it.imageUrl,
                homeBannerUrl = it.homeBannerUrl,
                comicDetailBannerUrl = it.comicDetailBannerUrl,
                backgroundColor = it.backgroundColor,
                rewardType = it.rewardItem,
                hasJoined = it.hasJoined,
                tasks = getTasksByMissionId(it.missionId).orEmpty(),
            )
        }

    /**
     * A null DAO result is passed through as null, not turned into an empty list. Each task takes
     * missionId from the parameter rather than from the row.
     */
    override suspend fun getTasksByMissionId(missionId: Int): List<MissionTask>? =
        dao.getTasksByMissionId(missionId)?.map {
            MissionTask(
                missionId = missionId,
                taskId = it.taskId,
                title = it.taskName,
                bookTitleKey = it.key,
                requiredEpisodeCount = it.requiredEpisodeCount,
                rewardQuantity = it.rewardItemCount,
                progress = it.progressCount,
                taskStatus = it.taskStatus,
                readEpisodeNumbers = it.readEpisodeNumbers,
            )
        }

    /**
     * Writes the mission row before its tasks, as two separate DAO calls. How duplicates are
     * handled is left to the DAO's conflict strategy.
     */
    override suspend fun insertMission(mission: Mission) {
        dao.insertMission(
            MissionEntity(
                missionId = mission.id,
                missionName = mission.name,
                imageUrl = mission.bannerImageUrl,
                homeBannerUrl = mission.homeBannerUrl,
                comicDetailBannerUrl = mission.comicDetailBannerUrl,
                startDate = mission.opensAt,
                endDate = mission.closesAt,
                rewardItem = mission.rewardType,
                backgroundColor = mission.backgroundColor,
                hasJoined = mission.hasJoined,
            ),
        )
        // Every task is stored under mission.id, whatever missionId the MissionTask itself
        // carries, so tasks always attach to the mission being inserted.
        dao.insertTasks(
            mission.tasks.map {
                TaskEntity(
                    taskId = it.taskId,
                    missionId = mission.id,
                    taskName = it.title,
                    key = it.bookTitleKey,
                    requiredEpisodeCount = it.requiredEpisodeCount,
                    progressCount = it.progress,
                    rewardItemCount = it.rewardQuantity,
                    taskStatus = it.taskStatus,
                    readEpisodeNumbers = it.readEpisodeNumbers,
                )
            },
        )
    }

    /**
     * The insert always happens first. Expired-mission cleanup runs only when expiredAt is
     * non-null.
     */
    override suspend fun insertMissionAndDeleteExpiredMission(
        mission: Mission,
        expiredAt: Long?,
    ) {
        insertMission(mission)
        // A null expiredAt ends the method here, leaving old missions in place.
        expiredAt ?: return
        dao.deleteExpiredMissions(expiredAt)
    }

    /**
     * Stores a single task under its own missionId, unlike insertMission, which overrides it with
     * the parent's id.
     */
    override suspend fun insertTask(task: MissionTask) {
        dao.insertTasks(
            listOf(
                TaskEntity(
                    taskId = task.taskId,
                    missionId = task.missionId,
                    taskName = task.title,
                    key = task.bookTitleKey,
                    requiredEpisodeCount = task.requiredEpisodeCount,
                    progressCount = task.progress,
                    rewardItemCount = task.rewardQuantity,
                    taskStatus = task.taskStatus,
                    readEpisodeNumbers = task.readEpisodeNumbers,
                ),
            ),
        )
    }

    /**
     * Maps 400 by error code, and 401, 404 and 500 to dedicated exceptions. Any other status, and
     * any non-HTTP failure, is returned unchanged through onFailure.
     */
    override suspend fun joinMission(missionId: Int): Result<Mission> = runCatching {
        api.joinMission(missionId = missionId).toDomainModel()
    }.onFailure { t ->
        if (t is HttpException) {
            val errorBody = t.response()?.errorBody()?.string()
            Timber.tag("MissionDataSource").e(errorBody.toString())
            when (t.code()) {
                400 -> {
                    // The when must cover every enum constant plus null, which stands for an
                    // unparsable body or a missing error field. Each branch supplies the result
                    // this return hands back from joinMission.
                    return when (runCatching { gson.fromJson(errorBody, JoinMissionBadRequestEntity::class.java)?.error }.getOrNull()) {
                        JoinMissionBadRequestEntity.Error.INVALID_PARAMETER -> {
                            Result.failure(BadRequestException())
                        }
                        // A mission that is not found and one that is not active are both reported
                        // as MissionNotActiveException.
                        JoinMissionBadRequestEntity.Error.MISSION_NOT_FOUND, JoinMissionBadRequestEntity.Error.MISSION_NOT_ACTIVE -> {
                            Result.failure(MissionNotActiveException())
                        }
                        // Falls back to the original HttpException so the caller still sees the
                        // status and body.
                        null -> Result.failure(t)
                    }
                }
                401 -> {
                    return Result.failure(UnauthorizedUserException())
                }
                404 -> {
                    return Result.failure(NotFoundException())
                }
                500 -> {
                    return Result.failure(InternalServerException())
                }
                else -> {}
            }
        }
    }

    override suspend fun receiveMissionTaskReward(taskId: Int): Result<MissionTaskReward> =
        runCatching {
            api.receiveMissionTaskReward(taskId = taskId).let {
                MissionTaskReward(
                    rewardType = when (it.rewardType) {
                        // The entity constant TIME_SAVING_ITEM maps to the domain constant
                        // SAVING_TIME_ITEM. Because this when is an expression, a new
                        // MissionRewardTypeEntity value will not compile until it is mapped here.
                        MissionRewardTypeEntity.TIME_SAVING_ITEM -> MissionRewardType.SAVING_TIME_ITEM
                        MissionRewardTypeEntity.POINT -> MissionRewardType.POINT
                        MissionRewardTypeEntity.SP_MEDAL -> MissionRewardType.SP_MEDAL
                    },
                    rewardQuantity = it.rewardQuantity,
                    totalItemCount = it.totalItemCount,
                )
            }
        }.onFailure { t ->
            if (t is HttpException) {
                val errorBody = t.response()?.errorBody()?.string()
                Timber.tag("MissionDataSource").e(errorBody.toString())
                when (t.code()) {
                    400 -> {
                        return when (runCatching { gson.fromJson(errorBody, ReceiveRewardBadRequestEntity::class.java)?.error }.getOrNull()) {
                            // Five distinct server reasons collapse into a single
                            // BadRequestException. An INTERNAL_SERVER_ERROR code inside a 400 body
                            // is therefore not the same as a 500 status, which maps to
                            // InternalServerException below.
                            ReceiveRewardBadRequestEntity.Error.INVALID_PARAMETER, ReceiveRewardBadRequestEntity.Error.TASK_NOT_FOUND, ReceiveRewardBadRequestEntity.Error.TASK_NOT_COMPLETED, ReceiveRewardBadRequestEntity.Error.INVALID_REWARD_TYPE, ReceiveRewardBadRequestEntity.Error.INTERNAL_SERVER_ERROR -> {
                                Result.failure(BadRequestException())
                            }
                            // This is the only 400 reason that keeps its own meaning for the
                            // caller.
                            ReceiveRewardBadRequestEntity.Error.MISSION_NOT_ACTIVE -> {
                                Result.failure(MissionNotActiveException())
                            }
                            null -> Result.failure(t)
                        }
                    }

                    401 -> {
                        return Result.failure(UnauthorizedUserException())
                    }

                    404 -> {
                        return Result.failure(NotFoundException())
                    }

                    500 -> {
                        return Result.failure(InternalServerException())
                    }

                    else -> {}
                }
            }
        }

    /**
     * Reports one read episode, given by key and episodeNumber, against task id, and returns the
     * server's updated task. The local cache is not touched here.
     */
    override suspend fun updateMissionTask(
        id: Int,
        key: String,
        episodeNumber: Int,
    ): Result<MissionTask> = runCatching {
        api.updateMissionTask(
            taskId = id,
            bookTitleKey = key,
            episodeNumber = episodeNumber,
        ).toDomainModel()
    }.onFailure { t ->
        if (t is HttpException) {
            val errorBody = t.response()?.errorBody()?.string()
            Timber.tag("MissionDataSource").e(errorBody.toString())
            when (t.code()) {
                400 -> {
                    return when (runCatching { gson.fromJson(errorBody, UpdateTaskBadRequestEntity::class.java)?.error }.getOrNull()) {
                        UpdateTaskBadRequestEntity.Error.MISSION_NOT_ACTIVE -> {
                            Result.failure(MissionNotActiveException())
                        }
                        // NOT_JOINED_MISSION becomes the same MissionNotJoinException that
                        // fetchCurrentMissionWithProgress uses for NOT_PARTICIPATED.
                        UpdateTaskBadRequestEntity.Error.NOT_JOINED_MISSION -> {
                            Result.failure(MissionNotJoinException())
                        }
                        // Reading an episode that was not read, or reading outside the mission
                        // window, is reported as a plain BadRequestException.
                        UpdateTaskBadRequestEntity.Error.INVALID_PARAMETER, UpdateTaskBadRequestEntity.Error.EPISODE_NOT_READ, UpdateTaskBadRequestEntity.Error.READ_OUTSIDE_MISSION_PERIOD -> {
                            Result.failure(BadRequestException())
                        }
                        null -> Result.failure(t)
                    }
                }
                401 -> {
                    return Result.failure(UnauthorizedUserException())
                }
                404 -> {
                    return Result.failure(NotFoundException())
                }
                500 -> {
                    return Result.failure(InternalServerException())
                }
                else -> {}
            }
        }
    }

    /**
     * Updates only the cached task status. Nothing is sent to the server.
     */
    override suspend fun updateTaskStatus(id: Int, status: MissionTaskStatus) {
        dao.updateTaskStatus(id, status)
    }
}
