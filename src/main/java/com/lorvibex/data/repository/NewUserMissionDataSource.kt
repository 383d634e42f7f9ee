/*
 * Loads new-user mission progress from the v2 API and keeps a copy of it in a local Room table.
 * Both remote calls turn timestamp strings into epoch milliseconds, use 0 when a value is absent,
 * and map step enums through convert. Remote errors come back as Result failures: 401 becomes
 * UnauthorizedUserException, and the achievement call also turns 500 into InternalServerException.
 * The local pair stores the step as its id and rebuilds it from that id on read.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.db.room.freemium.dao.NewUserMissionDao
import com.lorvibex.data.db.room.freemium.entity.NewUserMissionEntity
import com.lorvibex.data.entity.v2.NewUserMissionV2AchievementAchievedItemEntity
import com.lorvibex.data.entity.v2.NewUserMissionV2StepEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.data.library.toString
import com.lorvibex.domain.exception.InternalServerException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.NewUserMission
import com.lorvibex.domain.model.NewUserMissionAchieve
import com.lorvibex.domain.repository.NewUserMissionRepository
import com.lorvibex.domain.value.NewUserMissionProgress
import retrofit2.HttpException
import java.util.Date

class NewUserMissionDataSource @Inject constructor(
    private val apiV2: LorviBexApiV2,
    private val dao: NewUserMissionDao,
) : NewUserMissionRepository {
    /**
     * Maps each API step to the domain step of the same name, INVALID included. Because the when
     * has no else branch, any new step constant must be mapped here before the code compiles.
     */
    private fun convert(entity: NewUserMissionV2StepEntity): NewUserMissionProgress {
        return when (entity) {
            NewUserMissionV2StepEntity.STEP0 -> NewUserMissionProgress.STEP0
            NewUserMissionV2StepEntity.STEP1 -> NewUserMissionProgress.STEP1
            NewUserMissionV2StepEntity.STEP2 -> NewUserMissionProgress.STEP2
            NewUserMissionV2StepEntity.STEP3 -> NewUserMissionProgress.STEP3
            NewUserMissionV2StepEntity.STEP4 -> NewUserMissionProgress.STEP4
            NewUserMissionV2StepEntity.STEP5 -> NewUserMissionProgress.STEP5
            NewUserMissionV2StepEntity.STEP6 -> NewUserMissionProgress.STEP6
            NewUserMissionV2StepEntity.STEP7 -> NewUserMissionProgress.STEP7
            NewUserMissionV2StepEntity.INVALID -> NewUserMissionProgress.INVALID
        }
    }

    override suspend fun fetchNewUserMissionV2StepAchievement(): Result<NewUserMissionAchieve> = kotlin.runCatching {
        val achievement = apiV2.fetchNewUserMissionV2StepAchievement()
        val currentStep = convert(entity = achievement.step)
        // A null string, or a null result from toDate, becomes 0L. Callers therefore get 0 instead
        // of null for a missing time. For example, an absent nextDeadlineAt reaches
        // NewUserMissionAchieve as 0.
        val lastMissionAchievedAt = achievement.lastMissionAchievedAt
            ?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
            ?.time
            ?: 0L
        val nextDeadlineAt = achievement.nextDeadlineAt
            ?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
            ?.time
            ?: 0L
        val itemType = when (achievement.achievedItem?.type) {
            NewUserMissionV2AchievementAchievedItemEntity.Type.SP_MEDAL -> NewUserMissionAchieve.ItemType.SP_MEDAL
            NewUserMissionV2AchievementAchievedItemEntity.Type.TIME_SAVING_ITEM -> NewUserMissionAchieve.ItemType.SAVING_TIME_ITEM
            NewUserMissionV2AchievementAchievedItemEntity.Type.PREMIUM_TICKET -> NewUserMissionAchieve.ItemType.PREMIUM_TICKET
            NewUserMissionV2AchievementAchievedItemEntity.Type.POINT -> NewUserMissionAchieve.ItemType.POINT
            null -> null
        }
        // When achievedItem is missing, itemType is null and both counts are 0, so a step with no
        // reward still produces a result.
        val itemCount = achievement.achievedItem?.count ?: 0
        val totalItemCount = achievement.achievedItem?.totalCount ?: 0
        return@runCatching NewUserMissionAchieve(
            updatedStep = currentStep,
            lastMissionAchievedAt = lastMissionAchievedAt,
            nextDeadlineAt = nextDeadlineAt,
            itemType = itemType,
            itemCount = itemCount,
            totalCount = totalItemCount,
        )
    }.onFailure {
        // The return inside onFailure exits the whole function with the replacement failure. Every
        // other exception passes through in the original Result unchanged, including non-HTTP
        // errors and HTTP codes other than 401 and 500.
        if (it is HttpException) {
            if (it.code() == 401) {
                return Result.failure(UnauthorizedUserException())
            } else if (it.code() == 500) {
                return Result.failure(InternalServerException())
            }
        }
    }

    override suspend fun getLocalNewUserMissionLogs(): NewUserMission? {
        // Returns null when the DAO has no stored mission. The display date is not stored; it is
        // recomputed from the stored milliseconds each time.
        return dao.getMission()?.let {
            NewUserMission(
                currentStep = NewUserMissionProgress(it.currentStep),
                lastMissionAchievedAt = it.lastMissionAchievedAt,
                lastMissionAchievedDate = Date(it.lastMissionAchievedAt).toString(
                    DateFormatPattern.YYYYMMDD,
                ),
                nextDeadlineAt = it.nextDeadlineAt,
            )
        }
    }

    override suspend fun getNewUserMissionV2Steps(userId: String?): Result<NewUserMission> = kotlin.runCatching {
        val steps = apiV2.getNewUserMissionV2Steps(userId)
        val lastMissionAchievedAt = steps.lastMissionAchievedAt
            ?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
            ?.time
            ?: 0L
        val currentStep = convert(entity = steps.step)
        // Formats the achieved-at milliseconds as a day string. When the field is missing, the
        // time 0 is still formatted, so this value is never null.
        val firstMissionPlayedAt = Date(lastMissionAchievedAt)
            .toString(
                DateFormatPattern.YYYYMMDD,
            )
        val nextDeadlineAt = steps.nextDeadlineAt
            ?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
            ?.time
            ?: 0L
        return@runCatching NewUserMission(
            currentStep = currentStep,
            lastMissionAchievedAt = lastMissionAchievedAt,
            lastMissionAchievedDate = firstMissionPlayedAt,
            nextDeadlineAt = nextDeadlineAt,
        )
    }.onFailure {
        // Only 401 is replaced here. A 500 stays as the raw HttpException, unlike in
        // fetchNewUserMissionV2StepAchievement.
        if (it is HttpException && it.code() == 401) {
            return Result.failure(UnauthorizedUserException())
        }
    }

    override suspend fun updateLocalNewUserMissionLogs(mission: NewUserMission) {
        // Stores only the step id and the two timestamps. lastMissionAchievedDate is dropped here
        // and rebuilt by getLocalNewUserMissionLogs.
        dao.insertMission(
            mission = NewUserMissionEntity(
                currentStep = mission.currentStep.id,
                lastMissionAchievedAt = mission.lastMissionAchievedAt,
                nextDeadlineAt = mission.nextDeadlineAt,
            ),
        )
    }
}
