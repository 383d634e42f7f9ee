/*
 * Sets the view model's missionState to the mission active at the current time if that mission has
 * a task for this title and not every task is RECEIVED; otherwise it sets it to null.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.domain.model.MissionTaskStatus
import com.lorvibex.domain.service.MissionService

internal class MissionStateUpdater(
    private val viewModel: FreemiumComicDetailViewModel,
    private val entity: FreemiumBookTitleDetailEntity,
) {
    suspend operator fun invoke(hasReadUrl: Boolean) = with(viewModel) {
        missionState.value = missionService.getActiveMission(System.currentTimeMillis())?.let {
            it.takeIf {
                // An empty task list fails any, so such a mission also gives null.
                it.tasks.any { task ->
                    task.bookTitleKey == entity.key
                } && !it.tasks.all { task ->
                    task.taskStatus == MissionTaskStatus.RECEIVED
                }
            }
        }
    }
}
