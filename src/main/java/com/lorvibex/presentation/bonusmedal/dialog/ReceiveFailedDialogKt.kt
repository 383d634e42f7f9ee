/*
 * Shows an alert for a failed bonus medal receive. The confirm button, the back press and a tap
 * outside all call the same onDismiss callback. A preview renders the alert inside the theme.
 */
package com.lorvibex.presentation.bonusmedal.dialog

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexAlertDialog
import com.lorvibex.presentation.common.compose.LorviBexTheme

@Composable
fun ReceiveFailedDialog(
    onDismiss: () -> Unit
) {
    // Each remember is keyed on onDismiss, so its wrapping lambda is rebuilt only when the caller
    // passes a new callback.
    LorviBexAlertDialog(
        onDismissRequest = remember(onDismiss) { { onDismiss() } },
        text = {
            Text(stringResource(R.string.bonus_medal_receive_error_text))
        },
        confirmButton = {
            TextButton(
                onClick = remember(onDismiss) { { onDismiss() } }
            ) {
                Text(stringResource(R.string.bonus_medal_receive_error_confirm))
            }
        },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
        ),
    )
}

@Composable
@Preview
private fun ReceiveFailedDialogPreview() {
    LorviBexTheme {
        // The preview passes a remembered no-op, so dismissing does nothing.
        ReceiveFailedDialog(onDismiss = remember { {} })
    }
}
