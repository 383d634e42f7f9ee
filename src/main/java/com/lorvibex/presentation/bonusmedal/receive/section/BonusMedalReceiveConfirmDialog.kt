/*
 * Shows a confirmation dialog once a bonus medal has been obtained, with a receive button and a
 * close button built on LorviBexAlertDialog. The close button and any outside dismiss request both
 * call onDismiss, so callers handle a single close path. Only the confirm button calls
 * onBonusMedalReceiveClicked. The dialog never hides itself, so the caller controls visibility by
 * whether it composes this function.
 */
package com.lorvibex.presentation.bonusmedal.receive.section

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexAlertDialog
import com.lorvibex.presentation.common.compose.LorviBexTheme

@Composable
fun BonusMedalReceiveConfirmDialog(
    title: String,
    onBonusMedalReceiveClicked: () -> Unit,
    onDismiss: () -> Unit,
) {
    // With usePlatformDefaultWidth set to true, the dialog keeps the platform's standard width
    // instead of sizing freely.
    val dialogProperties = DialogProperties(usePlatformDefaultWidth = true)
    // The title parameter is not the dialog heading; it is substituted into the
    // text_bonus_medal_received_description string resource as its format argument.
    LorviBexAlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(
                onClick = { onBonusMedalReceiveClicked() },
                content = {
                    Text(
                        text = "受け取る"
                    )
                }
            )
        },
        dismissButton = {
            TextButton(
                onClick = { onDismiss() },
                content = {
                    Text(
                        text = "閉じる"
                    )
                }
            )
        },
        title = {
            Text("ボーナスメダルを入手しました")
        },
        text = {
            Text(
                text = stringResource(id = R.string.text_bonus_medal_received_description, title)
            )
        },
        properties = dialogProperties
    )
}

/**
 * Wraps the dialog in LorviBexTheme so the preview picks up the app's theme styling.
 */
@Composable
private fun ReceiveFailedDialogPreview() {
    LorviBexTheme {
        BonusMedalReceiveConfirmDialog(
            title = "アッシュ・ウィキッド",
            onBonusMedalReceiveClicked = {},
            onDismiss = {}
        )
    }
}
