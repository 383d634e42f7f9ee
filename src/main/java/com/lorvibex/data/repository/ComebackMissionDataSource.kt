/*
 * Connects the comeback-mission domain repository to the v2 API and a local Room DAO. Each of the
 * three remote calls fetches an entity through apiV2. It converts the entity's enum, list and date
 * fields to domain types with the private convert extensions. It returns the outcome as a Result,
 * turning some HTTP status codes into domain exceptions. The two local calls only write and read a
 * step id and a closing time, so what updateLocalComebackMission stores is all
 * getLocalComebackMission can give back.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.db.room.freemium.dao.ComebackMissionDao
import com.lorvibex.data.db.room.freemium.entity.ComebackMissionEntity
import com.lorvibex.data.entity.v2.ComebackMissionAchievableStepEntity
import com.lorvibex.data.entity.v2.ComebackMissionAchievedItemEntity
import com.lorvibex.data.entity.v2.ComebackMissionRecommendedTitleEntity
import com.lorvibex.data.entity.v2.ComebackMissionStepEntity
import com.lorvibex.data.entity.v2.RevenueTypeEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.exception.InternalServerException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.ComebackMission
import com.lorvibex.domain.model.ComebackMissionAchievable
import com.lorvibex.domain.model.ComebackMissionAchieve
import com.lorvibex.domain.model.ComebackMissionRecommendedTitle
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.repository.ComebackMissionRepository
import com.lorvibex.domain.value.ComebackMissionStep
import retrofit2.HttpException
import javax.inject.Inject

/**
 * apiV2 serves the three Result-returning calls, and dao serves the two local ones.
 */
class ComebackMissionDataSource @Inject constructor(
    private val apiV2: LorviBexApiV2,
    private val dao: ComebackMissionDao
) : ComebackMissionRepository {
    /**
     * The result holds currentStep, plus an achievableStep only when the server sends one; a null
     * achievableStep stays null.
     */
    override suspend fun achievableComebackMissionStep(): Result<ComebackMissionAchievable> =
        kotlin
            .runCatching {
                val entity = apiV2.achievableComebackMissionStep()
                ComebackMissionAchievable(
                    currentStep = entity.currentStep.convert(),
                    achievableStep = entity.achievableStep?.convert()
                )
            }
            .onFailure {
                // onFailure is inline, so this return leaves the whole function. A 401 becomes
                // UnauthorizedUserException and a 500 becomes InternalServerException. Any other
                // status, or any non-HTTP exception, falls through, and the original failure is
                // returned unchanged.
                if (it is HttpException) {
                    if (it.code() == 401) {
                        return Result.failure(UnauthorizedUserException())
                    } else if (it.code() == 500) {
                        return Result.failure(InternalServerException())
                    }
                }
            }

    /**
     * A response without achievedItems, closesAt or recommendedTitles still succeeds, giving empty
     * lists and closesAt 0L; error mapping is the same as in achievableComebackMissionStep.
     */
    override suspend fun fetchComebackMissionStepAchievement(stepId: Int): Result<ComebackMissionAchieve> =
        kotlin
            .runCatching {
                val entity = apiV2.fetchComebackMissionStepAchievement(stepId)
                // closesAt is parsed with YYYYMMDDMIS_TZZZZZ into epoch milliseconds, and it falls
                // back to 0L when the field is absent or toDate yields null.
                ComebackMissionAchieve(
                    updatedStep = entity.step.convert(),
                    achievedItems = entity.achievedItems?.map { it.convert() } ?: listOf(),
                    closesAt = entity.closesAt?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)?.time
                        ?: 0L,
                    recommendedTitles = entity.recommendedTitles?.map {
                        it.convert()
                    }
                        ?: listOf(),
                )
            }
            .onFailure {
                if (it is HttpException) {
                    if (it.code() == 401) {
                        return Result.failure(UnauthorizedUserException())
                    } else if (it.code() == 500) {
                        return Result.failure(InternalServerException())
                    }
                }
            }

    /**
     * missionType is handed to the API unchanged, including when it is null.
     */
    override suspend fun getComebackMissionSteps(missionType: String?): Result<ComebackMission> =
        kotlin
            .runCatching {
                val entity = apiV2.getComebackMissionSteps(missionType)
                ComebackMission(
                    currentStep = entity.step.convert(),
                    closesAt = entity.closesAt?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)?.time
                        ?: 0L,
                    recommendedTitles = entity.recommendedTitles?.map {
                        it.convert()
                    } ?: listOf()
                )
            }
            .onFailure {
                // Only a 401 is mapped here, so a 500 stays a raw HttpException inside the failed
                // Result, unlike the other two remote calls.
                if (it is HttpException) {
                    if (it.code() == 401) {
                        return Result.failure(UnauthorizedUserException())
                    }
                }
            }

    override suspend fun getLocalComebackMission(): ComebackMission? {
        // With no stored row, the method returns null rather than a failure.
        val mission = dao.getMission() ?: return null
        // Only the step id and closesAt are persisted, so recommendedTitles always comes back
        // empty.
        return ComebackMission(
            currentStep = ComebackMissionStep(mission.currentStep),
            closesAt = mission.closesAt,
            recommendedTitles = listOf()
        )
    }

    /**
     * Stores the step by its id, which getLocalComebackMission turns back into a
     * ComebackMissionStep; recommendedTitles is not kept.
     */
    override suspend fun updateLocalComebackMission(mission: ComebackMission) {
        dao.insertMission(
            ComebackMissionEntity(
                currentStep = mission.currentStep.id,
                closesAt = mission.closesAt
            )
        )
    }

    /**
     * The when has no else branch, so adding a constant to ComebackMissionStepEntity stops
     * compilation until a mapping is added here.
     */
    private fun ComebackMissionStepEntity.convert(): ComebackMissionStep {
        return when (this) {
            ComebackMissionStepEntity.NOT_ELIGIBLE -> ComebackMissionStep.NOT_ELIGIBLE
            ComebackMissionStepEntity.ELIGIBLE -> ComebackMissionStep.ELIGIBLE
            ComebackMissionStepEntity.STEP1 -> ComebackMissionStep.STEP1
            ComebackMissionStepEntity.STEP2 -> ComebackMissionStep.STEP2
            ComebackMissionStepEntity.STEP3 -> ComebackMissionStep.STEP3
            ComebackMissionStepEntity.INVALID -> ComebackMissionStep.INVALID
        }
    }

    /**
     * The achievable-step entity has only STEP1 to STEP3, so this conversion never yields
     * NOT_ELIGIBLE, ELIGIBLE or INVALID.
     */
    private fun ComebackMissionAchievableStepEntity.convert(): ComebackMissionStep {
        return when (this) {
            ComebackMissionAchievableStepEntity.STEP1 -> ComebackMissionStep.STEP1
            ComebackMissionAchievableStepEntity.STEP2 -> ComebackMissionStep.STEP2
            ComebackMissionAchievableStepEntity.STEP3 -> ComebackMissionStep.STEP3
        }
    }

    /**
     * Maps revenueType one to one onto RevenueModelType and copies key, title, imageUrl and url
     * unchanged.
     */
    private fun ComebackMissionRecommendedTitleEntity.convert(): ComebackMissionRecommendedTitle {
        val type = when (revenueType) {
            RevenueTypeEntity.MEDAL -> RevenueModelType.MEDAL
            RevenueTypeEntity.TICKET -> RevenueModelType.TICKET
            RevenueTypeEntity.SELL -> RevenueModelType.SELL
        }
        return ComebackMissionRecommendedTitle(
            key = key,
            title = title,
            revenueType = type,
            imageUrl = imageUrl,
            url = url
        )
    }

    /**
     * Maps the item type onto ComebackMissionAchieve.ItemType and copies count and totalCount as
     * received.
     */
    private fun ComebackMissionAchievedItemEntity.convert(): ComebackMissionAchieve.AchievedItem {
        val type = when (type) {
            ComebackMissionAchievedItemEntity.Type.SP_MEDAL -> ComebackMissionAchieve.ItemType.SP_MEDAL
            ComebackMissionAchievedItemEntity.Type.PREMIUM_TICKET -> ComebackMissionAchieve.ItemType.PREMIUM_TICKET
        }
        return ComebackMissionAchieve.AchievedItem(type = type, count = count, totalCount = totalCount)
    }

}
