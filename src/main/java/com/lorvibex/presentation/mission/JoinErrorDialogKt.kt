/*
 * Shows an alert dialog chosen by the kind of join error, and nothing for any other
 * MissionErrorType. A retryable error offers Retry with its mission id or Later, while the other
 * two kinds each show a single OK button that calls onDismiss.
 */
package com.lorvibex.presentation.mission

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexAlertDialog
import com.lorvibex.presentation.mission.MissionErrorType.JoinError

@Composable
fun JoinErrorDialog(
    error: MissionErrorType,
    onRetryClicked: (missionId: Int) -> Unit,
    onDismiss: () -> Unit
) {
    // RetryableError is matched by type because it carries the mission id; the other two are
    // matched by equality, and any other error reaches the empty else branch and draws nothing.
    when (error) {
        is JoinError.RetryableError -> {
            // With a no-op onDismissRequest and both back press and outside taps disabled, this
            // dialog leaves only through the Retry or Later button callbacks.
            LorviBexAlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    TextButton(onClick = { onRetryClicked(error.missionId) }) {
                        Text(text = stringResource(R.string.mission_action_retry))
                    }
                },
                dismissButton = {
                    TextButton(onClick = onDismiss) {
                        Text(text = stringResource(R.string.mission_action_later))
                    }
                },
                title = {
                    Text(text = stringResource(R.string.mission_join_error_dialog_titile))
                },
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                )
            )
        }
        // Both the OK button and the dismiss request call onDismiss, and no retry is offered.
        JoinError.CannotRetryError -> {
            LorviBexAlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    TextButton(onClick = onDismiss) {
                        Text(text = stringResource(R.string.confirm_ok))
                    }
                },
                title = {
                    Text(text = stringResource(R.string.mission_join_error_cannot_retry_dialog_titile))
                }
            )
        }
        // Same shape as the CannotRetryError dialog, differing only in its title string.
        JoinError.NotActiveError -> {
            LorviBexAlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    TextButton(onClick = onDismiss) {
                        Text(text = stringResource(R.string.confirm_ok))
                    }
                },
                title = {
                    Text(text = stringResource(R.string.mission_join_error_not_active_dialog_titile))
                }
            )
        }
        else -> {}
    }
}
