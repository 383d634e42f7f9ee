/*
 * Builds an immutable dialog state from a domain Mission, copying its banner, colour and join flag
 * and turning each mission task into a Task entry. It implements LorviBexDialogUiState, so it can
 * be passed wherever that dialog state type is expected.
 */
package com.lorvibex.presentation.mission

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import com.lorvibex.domain.model.Mission
import com.lorvibex.domain.model.MissionRewardType
import com.lorvibex.presentation.common.compose.LorviBexDialogUiState

data class MissionDialogUiModel(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val backgroundColor: Long,
    val tasks: ImmutableList<Task>,
    val hasJoined: Boolean,
    val rewardType: MissionRewardType,
) : LorviBexDialogUiState {
    constructor(mission: Mission) : this(
        id = mission.id,
        name = mission.name,
        imageUrl = mission.bannerImageUrl,
        backgroundColor = mission.backgroundColor,
        tasks = mission.tasks.map {
            // Arguments are positional, so their order must match Task's constructor; the reward
            // type comes from the mission, so every task shares it.
            Task(
                it.taskId,
                it.title,
                it.bookTitleKey,
                mission.rewardType,
                it.rewardQuantity,
                it.requiredEpisodeCount,
                it.progress,
                it.taskStatus
            )
        }.toImmutableList(),
        hasJoined = mission.hasJoined,
        rewardType = mission.rewardType
    )
}
