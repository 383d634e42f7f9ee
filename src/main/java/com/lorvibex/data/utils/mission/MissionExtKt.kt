/*
 * Maps mission API entities to the domain Mission and MissionTask models. Both mission mappers
 * parse opensAt and closesAt with the same YYYYMMDDMIS_TZZZZZ pattern and keep the parsed time
 * value. They also turn the colour string into a Long, map the reward type, and map every task
 * with the task mapper for their own entity type. The two paths differ only in hasJoined and in
 * whether tasks carry status and progress. For "#FF0000", parseColor gives the negative int
 * -65536, and the mask keeps 4294901760 (0xFFFF0000) rather than a sign-extended negative Long.
 */
package com.lorvibex.data.utils.mission

import android.graphics.Color
import com.lorvibex.data.entity.v2.MissionBasicInfoEntity
import com.lorvibex.data.entity.v2.MissionRewardTypeEntity
import com.lorvibex.data.entity.v2.MissionTaskBasicInfoEntity
import com.lorvibex.data.entity.v2.MissionTaskStatusEntity
import com.lorvibex.data.entity.v2.MissionTaskWithProgressEntity
import com.lorvibex.data.entity.v2.MissionWithProgressEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.Mission
import com.lorvibex.domain.model.MissionRewardType
import com.lorvibex.domain.model.MissionTask
import com.lorvibex.domain.model.MissionTaskStatus

/**
 * "#RRGGBB" / "#AARRGGBB" as an ARGB value in the low 32 bits.
 */
fun String.parseColorToLong(): Long = Color.parseColor(this).toLong() and 0xFFFFFFFFL

/**
 * The basic info carries no user progress, so the mission counts as not joined and every task as
 * in progress with nothing read.
 */
fun MissionBasicInfoEntity.toDomainModel(): Mission = Mission(
    id = id,
    name = name,
    opensAt = opensAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ).time,
    closesAt = closesAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ).time,
    bannerImageUrl = bannerImageUrl,
    homeBannerUrl = topBannerImageUrl,
    comicDetailBannerUrl = bookBannerImageUrl,
    backgroundColor = backgroundColor.parseColorToLong(),
    rewardType = rewardType.toDomainModel(),
    hasJoined = false,
    tasks = tasks.map { it.toDomainModel() },
)

/**
 * The when is exhaustive, so a new entity constant stops compilation until it is mapped; the
 * time-saving item is named SAVING_TIME_ITEM on the domain side.
 */
fun MissionRewardTypeEntity.toDomainModel(): MissionRewardType = when (this) {
    MissionRewardTypeEntity.TIME_SAVING_ITEM -> MissionRewardType.SAVING_TIME_ITEM
    MissionRewardTypeEntity.POINT -> MissionRewardType.POINT
    MissionRewardTypeEntity.SP_MEDAL -> MissionRewardType.SP_MEDAL
}

/**
 * For basic-info tasks, readEpisodeNumbers is an empty list, and taskStatus and progress are left
 * at MissionTask's defaults.
 */
fun MissionTaskBasicInfoEntity.toDomainModel(): MissionTask = MissionTask(
    missionId = missionId,
    taskId = id,
    title = title,
    bookTitleKey = bookTitleKey,
    requiredEpisodeCount = requiredEpisodeCount,
    rewardQuantity = rewardQuantity,
    readEpisodeNumbers = emptyList(),
)

/**
 * The user's own mission (current / join): the user has joined it, and the tasks carry progress.
 */
fun MissionWithProgressEntity.toDomainModel(): Mission = Mission(
    id = id,
    name = name,
    opensAt = opensAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ).time,
    closesAt = closesAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ).time,
    bannerImageUrl = bannerImageUrl,
    homeBannerUrl = topBannerImageUrl,
    comicDetailBannerUrl = bookBannerImageUrl,
    backgroundColor = backgroundColor.parseColorToLong(),
    rewardType = rewardType.toDomainModel(),
    hasJoined = true,
    tasks = tasks.map { it.toDomainModel() },
)

/**
 * The when is exhaustive: each task status maps to the domain constant of the same name.
 */
fun MissionTaskStatusEntity.toDomainModel(): MissionTaskStatus = when (this) {
    MissionTaskStatusEntity.IN_PROGRESS -> MissionTaskStatus.IN_PROGRESS
    MissionTaskStatusEntity.COMPLETED -> MissionTaskStatus.COMPLETED
    MissionTaskStatusEntity.RECEIVED -> MissionTaskStatus.RECEIVED
}

/**
 * Copies the server's taskStatus, progress and readEpisodeNumbers as given, without checking
 * progress against requiredEpisodeCount.
 */
fun MissionTaskWithProgressEntity.toDomainModel(): MissionTask = MissionTask(
    missionId = missionId,
    taskId = id,
    title = title,
    bookTitleKey = bookTitleKey,
    requiredEpisodeCount = requiredEpisodeCount,
    rewardQuantity = rewardQuantity,
    taskStatus = taskStatus.toDomainModel(),
    progress = progress,
    readEpisodeNumbers = readEpisodeNumbers,
)
