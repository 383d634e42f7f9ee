/*
 * Fetches the new-user mission achievement and, only when medals were earned and the step is not
 * "invalid", applies it. It stores the medal count and mapped progress, cancels the reminder tied
 * to that step and records the achievement time. It then sends an analytics event and queues an
 * achievement dialog in _eventState. Unauthorized failures set a flag; other failures queue an
 * error dialog; cancellation propagates.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.service.NewUserMissionNotificationService
import com.lorvibex.domain.value.NewUserMissionProgress
import com.lorvibex.utils.analytics.Event
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

class NewUserMissionAchievementAction(
    private val viewModel: FreemiumViewerViewModel
) {
    /**
     * The Unit argument is ignored.
     */
    suspend operator fun invoke(it: Unit) {
        try {
            val achievement = viewModel.newUserMissionV1Service.fetchNewUserMissionLogAchievement()
            // An achieved count of zero or less ends quietly, with no preference write, event or
            // dialog.
            if (achievement.achievedSpMedal <= 0) return
            // Because "invalid" returns here, INVALID below is reached only for other unrecognised
            // steps, such as "step4".
            if (achievement.step == "invalid") return

            viewModel.appPrefsRepository.spMedalCount = achievement.spMedalCount
            viewModel.userPropertyManager.sendSpMedalCount(achievement.spMedalCount)

            val progress = when (achievement.step) {
                "step0" -> NewUserMissionProgress.STEP0
                "step1" -> {
                    // Only step1 and step3 cancel a notification (DAY2 and DAY4); step0, step2 and
                    // unknown steps cancel none.
                    viewModel.newUserMissionNotificationService.cancelNotificationWithType(
                        NewUserMissionNotificationService.NotificationType.DAY2
                    )
                    NewUserMissionProgress.STEP1
                }
                "step2" -> NewUserMissionProgress.STEP2
                "step3" -> {
                    viewModel.newUserMissionNotificationService.cancelNotificationWithType(
                        NewUserMissionNotificationService.NotificationType.DAY4
                    )
                    NewUserMissionProgress.STEP3
                }
                else -> {
                    NewUserMissionProgress.INVALID
                }
            }
            viewModel.appPrefsRepository.newUserMissionProgress = progress
            viewModel.newUserMissionV1Service.saveLastMissionAchievedTime()

            // step is progress.id, so an unrecognised step is reported with INVALID's id.
            viewModel.gtmEventTracker.send(
                Event.UserInteraction.MissionNewComer.Success(
                    item = "spMedal",
                    quantity = achievement.achievedSpMedal,
                    step = progress.id
                )
            )

            // The dialog is appended, so earlier queued dialogs are kept. update may rerun its
            // lambda under contention, which can call the deadline and last-day lookups more than
            // once.
            viewModel._eventState.update {
                it.copy(
                    dialogMessages = it.dialogMessages +
                        FreemiumViewerScreenDialogMessage.NewUserMissionV1Achievement(
                            progress = progress,
                            limit = viewModel.newUserMissionV1Service.getDeadLineString(),
                            isMissionLastDay = viewModel.newUserMissionV1Service.isMissionLastDay(),
                        )
                )
            }

        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // Unauthorized users get only the flag, with no error dialog.
            if (e is UnauthorizedUserException) {
                viewModel._eventState.update {
                    it.copy(unauthorizedUserError = true)

                }
                return
            }
            // This also covers failures after the preferences were written, which keep their new
            // values.
            viewModel._eventState.update {
                it.copy(
                    dialogMessages = it.dialogMessages +
                        FreemiumViewerScreenDialogMessage.NewUserMissionV1AchievementError
                )
            }
        }
    }
}
