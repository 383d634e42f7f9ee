/*
 * Shows the comeback mission viewer's dialogs from one ComebackMissionDialogState, using the
 * callbacks passed in by the caller. A step dialog comes from either the condition-achieved part
 * or the receive-completed part of the state. The expired dialog and the retry alert are chosen by
 * separate checks, so either can appear together with a step dialog. Each button passes the
 * relevant step back, so the caller knows which step was acted on.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties

import com.lorvibex.R
import com.lorvibex.domain.value.comebackmission.AchievableStepOnViewer
import com.lorvibex.presentation.comebackmission.achieve.ComebackMissionAchieveStep2Dialog
import com.lorvibex.presentation.comebackmission.achieve.ComebackMissionAchieveStep3Dialog
import com.lorvibex.presentation.comebackmission.common.ComebackMissionExpiredDialog
import com.lorvibex.presentation.common.compose.LorviBexAlertDialog

@Composable
fun ComebackMissionViewerDialogScreen(
    state: ComebackMissionDialogState,
    onReceiveClick: (step: AchievableStepOnViewer) -> Unit,
    onMissionDetailClick: (step: AchievableStepOnViewer) -> Unit,
    onCloseButtonClick: (step: AchievableStepOnViewer) -> Unit,
    onDismiss: () -> Unit,
) {
    // 請求処理中 もしくは 請求処理完了によるダイアログ表示中 のダイアログを表示
    val conditionAchieved = state.conditionAchieved
    val completeStep = state.receiveCompleted
    // The condition-achieved step takes priority, and the completed step is used only when it is
    // absent; for example, with conditionAchieved null and receiveCompleted at STEP3, the STEP3
    // dialog is shown with isCompleted true; when both are null, no step dialog is drawn.
    val achievableStep: AchievableStepOnViewer? = conditionAchieved?.step ?: completeStep?.achievedStep
    val isCompleted = completeStep != null
    // With no condition-achieved state, loading defaults to false, so the completed dialog never
    // shows a pending request.
    val isLoading = (conditionAchieved?.isLoading) ?: false
    achievableStep?.let { step ->
        when (step) {
            AchievableStepOnViewer.STEP2 -> {
                // Each remember is keyed on the callback and the step, so the wrapping lambda is
                // rebuilt only when one of them changes and stays the same object across other
                // recompositions.
                ComebackMissionAchieveStep2Dialog(
                    isCompleted = isCompleted,
                    isRequestingReceiving = isLoading,
                    onCloseButtonClick = remember(onCloseButtonClick, step) { { onCloseButtonClick(step) } },
                    onReceiveCouponClick = remember(onReceiveClick, step) { { onReceiveClick(step) } },
                    onMissionDetailLinkClick = remember(onMissionDetailClick, step) { { onMissionDetailClick(step) } },
                )
            }

            AchievableStepOnViewer.STEP3 -> {
                ComebackMissionAchieveStep3Dialog(
                    isCompleted = isCompleted,
                    isRequestingReceiving = isLoading,
                    onCloseButtonClick = remember(onCloseButtonClick, step) { { onCloseButtonClick(step) } },
                    onReceiveCouponClick = remember(onReceiveClick, step) { { onReceiveClick(step) } },
                    onMissionDetailLinkClick = remember(onMissionDetailClick, step) { { onMissionDetailClick(step) } },
                )
            }
        }
    }

    // This is a separate check rather than an else branch, so it can draw on top of a step dialog.
    if (state.isExpiredError) {
        ComebackMissionExpiredDialog(
            onConfirmButtonClicked = onDismiss,
            onDismissRequest = onDismiss,
        )
    }

    if (state.retryableError != null) {
        // The retryable error holds the step whose receive request failed, and Retry sends that
        // step back through onReceiveClick; back press and outside taps are turned off, so only
        // the buttons act.
        LorviBexAlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = { onReceiveClick(state.retryableError) }) {
                    Text(text = stringResource(id = R.string.common_network_error_dialog_retry_button))
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    Text(text = stringResource(id = R.string.common_close))
                }
            },
            text = {
                Text(text = stringResource(id = R.string.common_network_error_dialog_description))
            },
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        )
    }
}
