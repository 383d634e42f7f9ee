/*
 * Shows an alert telling the user the comeback mission has expired, with a single OK button. Both
 * the confirm and dismiss callbacks are passed straight through, so the caller decides what each
 * one does.
 */
package com.lorvibex.presentation.comebackmission.common

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexAlertDialog

@Composable
fun ComebackMissionExpiredDialog(
    onConfirmButtonClicked: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    LorviBexAlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(
                onClick = onConfirmButtonClicked,
            ) {
                Text(
                    text = stringResource(R.string.dialog_ok),
                )
            }
        },
        text = {
            Text(
                text = stringResource(R.string.dialog_comeback_mission_expired_contents),
            )
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    )
}
