/*
 * Renders one dialog for a DailyBonusDialogMessage and picks its layout and text by the message's
 * subtype. Each button click and dismiss request goes to onDialogEvent along with the same message
 * object, so the caller decides what each event does. Three cases use the confirm dialog with a
 * subtitle resource. RetryableError and GrantItemError use the general alert dialog with a
 * positive and a negative button. The screen never closes a dialog by itself.
 */
package com.lorvibex.presentation.dailybonus

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.DialogEvent
import com.lorvibex.presentation.common.compose.LorviBexAlertDialog
import com.lorvibex.presentation.common.compose.LorviBexConfirmAlertDialog

/**
 * Keeps no state of its own, so a dialog stays on screen for as long as the caller keeps composing
 * this function with a message.
 */
@Composable
fun DailyBonusDialogScreen(
    dialogMessage: DailyBonusDialogMessage,
    onDialogEvent: (DailyBonusDialogMessage, DialogEvent) -> Unit,
) {
    // The when has no else branch and covers each subtype, so any new DailyBonusDialogMessage
    // subtype needs its own branch here to show a dialog.
    when (dialogMessage) {
        // The first three branches differ only in the subtitle resource, and each reports the
        // confirm click and the dismiss request as separate events.
        DailyBonusDialogMessage.UnAvailableError -> {
            LorviBexConfirmAlertDialog(
                R.string.error_dialog_subtitle_una,
                onConfirmButtonClick = {
                    onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
                },
                onDismiss = {
                    onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
                },
            )
        }
        DailyBonusDialogMessage.InValidDateError -> {
            LorviBexConfirmAlertDialog(
                R.string.error_dialog_subtitle_ide,
                onConfirmButtonClick = {
                    onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
                },
                onDismiss = {
                    onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
                },
            )
        }
        DailyBonusDialogMessage.LotteryError -> {
            LorviBexConfirmAlertDialog(
                R.string.error_dialog_subtitle_lf,
                onConfirmButtonClick = {
                    onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
                },
                onDismiss = {
                    onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
                },
            )
        }
        is DailyBonusDialogMessage.RetryableError -> {
            // The dateOfCall and numberOfCall fields are not displayed and reach the caller only
            // through dialogMessage. Back press and outside taps are turned off, so the user
            // leaves this dialog through one of its two buttons.
            LorviBexAlertDialog(
                onDismissRequest = {
                    onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
                },
                confirmButton = {
                    Button(
                        onClick = {
                            onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
                        },
                    ) {
                        Text(text = stringResource(R.string.positive_button))
                    }
                },
                dismissButton = {
                    Button(
                        onClick = {
                            onDialogEvent(dialogMessage, DialogEvent.DISMISS_BUTTON_CLICKED)
                        },
                    ) {
                        // The negative button sends DISMISS_BUTTON_CLICKED rather than
                        // REQUEST_DISMISS, so the caller can tell a chosen refusal apart from a
                        // plain dismiss request.
                        Text(text = stringResource(R.string.negative_button))
                    }
                },
                title = {
                    Text(text = stringResource(R.string.error_dialog_subtitle_rt))
                },
                properties = DialogProperties(
                    dismissOnClickOutside = false,
                    dismissOnBackPress = false,
                ),
            )
        }
        DailyBonusDialogMessage.GrantItemError -> {
            // This has the same two buttons as RetryableError, but no DialogProperties are passed,
            // so back press and outside taps follow LorviBexAlertDialog's defaults.
            LorviBexAlertDialog(
                onDismissRequest = {
                    onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
                },
                confirmButton = {
                    Button(
                        onClick = {
                            onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
                        },
                    ) {
                        // Uses the same positive and negative labels as the retry dialog, so only
                        // the title resource tells the two dialogs apart.
                        Text(text = stringResource(R.string.positive_button))
                    }
                },
                dismissButton = {
                    Button(
                        onClick = {
                            onDialogEvent(dialogMessage, DialogEvent.DISMISS_BUTTON_CLICKED)
                        },
                    ) {
                        Text(text = stringResource(R.string.negative_button))
                    }
                },
                title = {
                    Text(text = stringResource(R.string.error_dialog_subtitle_if))
                },
            )
        }
    }
}
