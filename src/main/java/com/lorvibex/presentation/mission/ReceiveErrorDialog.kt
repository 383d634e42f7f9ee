/*
 * Maps a MissionErrorType to at most one alert dialog. The two fixed ReceiveError cases get a
 * single Yes button that calls onDismiss. RetryableError offers Retry with its own mission and
 * task ids, plus Cancel. Any other error composes nothing, so nothing here calls onDismiss for it.
 */
package com.lorvibex.presentation.mission

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexAlertDialog
import com.lorvibex.presentation.mission.MissionErrorType.ReceiveError

/**
 * Draws a dialog only for ReceiveError cases, as JoinErrorDialog does for join errors.
 */
@Composable
fun ReceiveErrorDialog(
    error: MissionErrorType,
    onRetryClicked: (missionId: Int, taskId: Int) -> Unit,
    onDismiss: () -> Unit
) {
    when (error) {
        // CannotRetryError and NotActiveError are matched by equality as single instances, and
        // they differ only in their title text.
        ReceiveError.CannotRetryError -> {
            LorviBexAlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    TextButton(onClick = onDismiss) {
                        Text(text = stringResource(R.string.yes))
                    }
                },
                title = {
                    Text(text = stringResource(R.string.mission_receive_failed))
                }
            )
        }
        ReceiveError.NotActiveError -> {
            LorviBexAlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    TextButton(onClick = onDismiss) {
                        Text(text = stringResource(R.string.yes))
                    }
                },
                title = {
                    Text(text = stringResource(R.string.mission_not_active))
                }
            )
        }
        is ReceiveError.RetryableError -> {
            // Back presses, outside taps and onDismissRequest are all disabled, so only Retry or
            // Cancel can act. Retry does not call onDismiss itself, so the dialog stays while
            // error is unchanged.
            LorviBexAlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    TextButton(onClick = { onRetryClicked(error.missionId, error.taskId) }) {
                        Text(text = stringResource(R.string.dialog_button_retry))
                    }
                },
                dismissButton = {
                    TextButton(onClick = onDismiss) {
                        Text(text = stringResource(R.string.dialog_button_cancel))
                    }
                },
                title = {
                    Text(text = stringResource(R.string.mission_receive_failed))
                },
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                )
            )
        }
        else -> {}
    }
}
