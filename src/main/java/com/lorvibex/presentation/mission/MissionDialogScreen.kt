/*
 * Turns a MissionDialogState into the dialogs and overlays it implies, and passes every user
 * action up as a MissionScreenEvent through viewEvent. The main dialog, the loading screen, the
 * reward dialog and the error handling are each checked separately, so any mix of them can appear
 * in the same composition. The function keeps no state of its own: a dialog only goes away after
 * the caller changes missionState in response to a dismiss event.
 */
package com.lorvibex.presentation.mission

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.mission.MissionErrorType.JoinError
import com.lorvibex.presentation.mission.MissionErrorType.MissionExpired
import com.lorvibex.presentation.mission.MissionErrorType.ReceiveError
import com.lorvibex.presentation.mission.MissionScreenEvent.FactoryReset
import com.lorvibex.presentation.mission.MissionScreenEvent.OnDismissDialog
import com.lorvibex.presentation.mission.MissionScreenEvent.OnDismissErrorDialog
import com.lorvibex.presentation.mission.MissionScreenEvent.OnDismissRewardDialog
import com.lorvibex.presentation.mission.MissionScreenEvent.OnGetClicked
import com.lorvibex.presentation.mission.MissionScreenEvent.OnGoClicked
import com.lorvibex.presentation.mission.MissionScreenEvent.OnJoinClicked

@Composable
fun MissionDialogScreen(
    missionState: MissionDialogState,
    viewEvent: (MissionScreenEvent) -> Unit,
) {
    val dialogUiModel = missionState.dialogUiModel
    // The main dialog also gets isLoading, so it can show the loading state while the
    // LoadingScreen below is drawn too.
    if (dialogUiModel != null) {
        MissionDialog(
            isLoading = missionState.isLoading,
            uiModel = dialogUiModel,
            onJoinClicked = { missionId -> viewEvent(OnJoinClicked(missionId)) },
            onGoClicked = { key -> viewEvent(OnGoClicked(key)) },
            onGetClicked = { missionId, taskId -> viewEvent(OnGetClicked(missionId, taskId)) },
            onDismiss = { viewEvent(OnDismissDialog) },
        )
    }
    // This check does not depend on dialogUiModel, so loading shows even when no mission dialog is
    // open.
    if (missionState.isLoading) {
        LoadingScreen()
    }
    val rewardDialog = missionState.rewardDialog
    if (rewardDialog != null) {
        MissionRewardReceivedDialog(
            rewardType = rewardDialog.rewardType,
            quantity = rewardDialog.rewardQuantity,
            onDismiss = { viewEvent(OnDismissRewardDialog) },
        )
    }
    when (val error = missionState.error) {
        JoinError.CannotRetryError,
        JoinError.NotActiveError,
        is JoinError.RetryableError,
        -> {
            // Retry sends the same OnJoinClicked event as the first tap, so a retry runs the same
            // join path again.
            JoinErrorDialog(
                error = error,
                onRetryClicked = { missionId -> viewEvent(OnJoinClicked(missionId)) },
                onDismiss = { viewEvent(OnDismissErrorDialog) },
            )
        }

        ReceiveError.CannotRetryError,
        ReceiveError.NotActiveError,
        is ReceiveError.RetryableError,
        -> {
            // Retry sends OnGetClicked again with the missionId and taskId from the dialog.
            ReceiveErrorDialog(
                error = error,
                onRetryClicked = { missionId, taskId -> viewEvent(OnGetClicked(missionId, taskId)) },
                onDismiss = { viewEvent(OnDismissErrorDialog) },
            )
        }

        // Unauthorized errors of either kind show no dialog. This branch sends FactoryReset once
        // when the error enters composition.
        ReceiveError.UnauthorizedError,
        JoinError.UnauthorizedError,
        -> {
            // The effect is keyed on error, so recomposing with the same error does not resend
            // FactoryReset. A change from one Unauthorized kind to the other changes the key and
            // sends it again.
            LaunchedEffect(error) {
                viewEvent(FactoryReset)
            }
        }

        // The expired dialog is closed with the same OnDismissErrorDialog event as the other error
        // dialogs.
        MissionExpired -> {
            MissionExpiredDialog(
                onDismiss = { viewEvent(OnDismissErrorDialog) },
            )
        }

        null -> {
            // no-op
        }
    }
}
