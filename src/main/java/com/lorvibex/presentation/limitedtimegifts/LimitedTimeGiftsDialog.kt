/*
 * Turns the gifts screen's dialog state into the matching dialog and reports the user's choices
 * back as LimitedTimeGiftsEvent values through the single viewEvent callback.
 * LimitedTimeGiftsDialog chooses a branch from the state and, for failures, from the exception's
 * type. The private dialogs below only draw themselves and call the lambdas they are given. The
 * Idle state draws nothing.
 */
package com.lorvibex.presentation.limitedtimegifts

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.lorvibex.R
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.exception.freemium.NotFoundException
import com.lorvibex.presentation.common.compose.LorviBexAlertDialog
import com.lorvibex.presentation.common.compose.ProgressDialog
import androidx.compose.material.TextButton

@Composable
fun LimitedTimeGiftsDialog(
    dialogState: LimitedTimeGiftsUiState.DialogState,
    viewEvent: (LimitedTimeGiftsEvent) -> Unit,
) {
    when (dialogState) {
        is LimitedTimeGiftsUiState.DialogState.Failed -> {
            // The exception type picks the outcome: a missing gift ends the flow, an unauthorized
            // user is reported without any dialog, and any other error offers a retry.
            when (val throwable = dialogState.throwable) {
                is NotFoundException -> {
                    NotFoundDialog {
                        viewEvent(LimitedTimeGiftsEvent.OnFinished)
                    }
                }
                is UnauthorizedUserException -> {
                    // No dialog is drawn here; the event is sent while the composable itself runs.
                    viewEvent(LimitedTimeGiftsEvent.UnauthorizedUser)
                }
                else -> {
                    // Retry is sent as OnReceiveClicked and Cancel as OnDismissDialog.
                    ReceiveErrorDialog(
                        confirmAction = { viewEvent(LimitedTimeGiftsEvent.OnReceiveClicked) },
                        dismissAction = { viewEvent(LimitedTimeGiftsEvent.OnDismissDialog) },
                    )
                }
            }
        }
        LimitedTimeGiftsUiState.DialogState.Loading -> {
            // onDismissRequest does nothing, so a dismiss request leaves the state at Loading
            // until the caller changes it.
            ProgressDialog(
                stringResource(id = R.string.limited_time_gifts_progress_dialog),
                onDismissRequest = {},
            )
        }
        is LimitedTimeGiftsUiState.DialogState.ReceiveSuccess -> {
            // The OK button sends OnDismissDialog; the item details are only shown.
            ReceiveCompleteDialog(
                type = dialogState.itemType,
                itemCount = dialogState.itemCount,
                itemExpiresAt = dialogState.itemExpiresAt,
                confirmAction = { viewEvent(LimitedTimeGiftsEvent.OnDismissDialog) },
            )
        }
        LimitedTimeGiftsUiState.DialogState.Idle -> {
            // none
        }
    }
}

@Composable
private fun NotFoundDialog(
    confirmAction: () -> Unit,
) {
    // confirmAction serves both the OK button and any dismiss request, so each of them ends with
    // the OnFinished event that the caller passes in.
    LorviBexAlertDialog(
        onDismissRequest = confirmAction,
        confirmButton = {
            TextButton(confirmAction) {
                Text(text = stringResource(id = R.string.ok))
            }
        },
        text = {
            Text(text = stringResource(id = R.string.limited_time_gifts_not_found))
        },
    )
}

@Composable
private fun ReceiveCompleteDialog(
    type: LimitedTimeGiftsUiState.ItemType,
    itemCount: Int,
    itemExpiresAt: String?,
    confirmAction: () -> Unit,
) {
    // This when is used as a value and has no else branch, so it must cover every ItemType; adding
    // a type fails to compile until a label is added here.
    val itemName = when (type) {
        LimitedTimeGiftsUiState.ItemType.POINT -> stringResource(id = R.string.limited_time_gifts_point)
        LimitedTimeGiftsUiState.ItemType.PREMIUM_TICKET -> stringResource(id = R.string.limited_time_gifts_premium_ticket)
        LimitedTimeGiftsUiState.ItemType.SAVING_TIME_ITEM -> stringResource(id = R.string.limited_time_gifts_saving_time_item)
        LimitedTimeGiftsUiState.ItemType.SP_MEDAL -> stringResource(id = R.string.limited_time_gifts_special_medal)
    }

    LorviBexAlertDialog(
        onDismissRequest = confirmAction,
        confirmButton = {
            TextButton(confirmAction) {
                Text(text = stringResource(id = R.string.ok))
            }
        },
        text = {
            Column {
                // itemName and itemCount are passed in that order as the string resource's format
                // arguments.
                Text(
                    text = stringResource(
                        R.string.limited_time_gifts_receive_complete,
                        itemName,
                        itemCount,
                    ),
                )
                // The expiry line appears only when a value is given, and that string is shown as
                // it was received.
                if (itemExpiresAt != null) {
                    Text(
                        text = stringResource(
                            R.string.limited_time_gifts_saving_time_item_expires_at,
                            itemExpiresAt,
                        ),
                    )
                }
            }
        },
    )
}

@Composable
private fun ReceiveErrorDialog(
    confirmAction: () -> Unit,
    dismissAction: () -> Unit,
) {
    // Because onDismissRequest is a no-op, the user can leave this dialog only by pressing Retry
    // or Cancel.
    LorviBexAlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = confirmAction) {
                Text(text = stringResource(id = R.string.retry))
            }
        },
        dismissButton = {
            TextButton(onClick = dismissAction) {
                Text(text = stringResource(id = R.string.cancel))
            }
        },
        text = {
            Text(text = stringResource(id = R.string.limited_time_gifts_receive_error))
        },
        // Back press and outside taps do not close this dialog
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    )
}
