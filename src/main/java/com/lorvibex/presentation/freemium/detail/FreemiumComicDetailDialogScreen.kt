/*
 * Shows the one dialog that matches the freemium comic detail screen's current dialog message, and
 * reports every button press or dismiss request back through a single callback. The screen keeps
 * no state. A dialog stays on screen as long as the caller keeps passing the same message, so
 * closing one or moving to the next depends entirely on how the caller reacts to the events. Each
 * callback passes back the message that produced it, together with a DialogEvent. This lets one
 * handler tell which dialog fired and whether it was a confirm, a dismiss button or a dismiss
 * request.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lorvibex.R
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.bonusmedal.dialog.ReceiveFailedDialog
import com.lorvibex.presentation.bonusmedal.ellipsis
import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalConditionDialog
import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalReceiveConfirmDialog
import com.lorvibex.presentation.common.compose.DialogEvent
import com.lorvibex.presentation.common.compose.LorviBexAlertDialog
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import com.lorvibex.presentation.common.compose.NavigateToLoginBonusDialog
import com.lorvibex.presentation.common.compose.Progress
import com.lorvibex.presentation.freemium.common.savingtimeitem.SavingTimeItemDialogLayout
import com.lorvibex.presentation.mission.NewUserMissionExplanationScreen

@Composable
fun FreemiumComicDetailDialogScreen(
    dialogMessage: FreemiumComicDetailScreenDialogMessage,
    onDialogEvent: (dialogMessage: FreemiumComicDetailScreenDialogMessage, event: DialogEvent) -> Unit,
) {
    // The when has no subject, so the branches are tested in order and only the first match is
    // shown. Messages without a payload are matched by equality, and messages that carry data are
    // matched with is so their fields can be read. A message that matches no branch shows nothing.
    when {
        // The progress indicator has no buttons, so a dismiss request is the only event it can
        // send.
        dialogMessage == FreemiumComicDetailScreenDialogMessage.Progress ->
            Progress(onDismissRequest = { onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS) })

        // The DialogProperties below ask that back presses and taps outside the dialog do not
        // dismiss it, which leaves the OK button as the intended way out.
        dialogMessage == FreemiumComicDetailScreenDialogMessage.UnauthorizedUserError -> {
            LorviBexAlertDialog(
                onDismissRequest = { onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS) },
                confirmButton = {
                    TextButton(onClick = { onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED) }) {
                        Text(text = "OK")
                    }
                },
                title = {
                    Text(text = "ログインが必要です")
                },
                text = {
                    Text(
                        text = "本機能を利用するには\n" +
                                "DMM、FOD、MYBLのいずれかのユーザーIDでログインする必要があります。",
                    )
                },
                properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            )
        }

        // Confirm (buy coins) and the close button send different events, so the caller can open
        // the purchase flow for one and simply clear the dialog for the other.
        dialogMessage == FreemiumComicDetailScreenDialogMessage.CoinNotEnough -> {
            LorviBexAlertDialog(
                onDismissRequest = { onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS) },
                confirmButton = {
                    TextButton(onClick = { onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED) }) {
                        Text(text = "コインを購入する")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { onDialogEvent(dialogMessage, DialogEvent.DISMISS_BUTTON_CLICKED) }) {
                        Text(text = "閉じる")
                    }
                },
                text = {
                    Text(text = "コインが足りません。")
                },
            )
        }

        // The confirm button is labelled as a retry. A caller that reacts to
        // CONFIRM_BUTTON_CLICKED here is expected to repeat the failed request, while
        // DISMISS_BUTTON_CLICKED only closes the dialog.
        dialogMessage == FreemiumComicDetailScreenDialogMessage.RecoverError -> {
            LorviBexAlertDialog(
                onDismissRequest = { onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS) },
                confirmButton = {
                    TextButton(onClick = { onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED) }) {
                        Text(text = "再実行する")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { onDialogEvent(dialogMessage, DialogEvent.DISMISS_BUTTON_CLICKED) }) {
                        Text(text = "閉じる")
                    }
                },
                text = {
                    Text(text = "通信エラーが発生しました。")
                },
            )
        }

        // This branch shows a fixed string resource, so its text comes from resources rather than
        // a literal, unlike the error dialogs above it.
        dialogMessage == FreemiumComicDetailScreenDialogMessage.TicketNotificationSettingError -> {
            LorviBexAlertDialog(
                onDismissRequest = { onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS) },
                confirmButton = {
                    TextButton(onClick = { onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED) }) {
                        Text(text = "OK")
                    }
                },
                text = {
                    Text(
                        text = stringResource(R.string.ticket_push_notification_receive_setting_failed),
                    )
                },
            )
        }

        dialogMessage is FreemiumComicDetailScreenDialogMessage.TicketNotificationDisabledError -> {
            // The dialog is built only for the Disabled.ByOs status. Its confirm button carries
            // the common "go to settings" label, so the caller decides what CONFIRM_BUTTON_CLICKED
            // opens.
            when (dialogMessage.status) {
                TicketRecoveryNotificationStatus.Disabled.ByOs -> {
                    LorviBexAlertDialog(
                        onDismissRequest = { onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS) },
                        confirmButton = {
                            TextButton(
                                onClick = { onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED) },
                            ) {
                                Text(text = stringResource(R.string.common_setting_go))
                            }
                        },
                        dismissButton = {
                            TextButton(
                                onClick = { onDialogEvent(dialogMessage, DialogEvent.DISMISS_BUTTON_CLICKED) },
                            ) {
                                Text(text = stringResource(R.string.common_close))
                            }
                        },
                        text = {
                            Text(
                                text = stringResource(R.string.ticket_push_notification_disabled_error),
                            )
                        },
                    )
                }
            }
        }

        // Tells the user that the medal timer has finished. OK sends only CONFIRM_BUTTON_CLICKED,
        // and any refresh of the page is left to the caller.
        dialogMessage == FreemiumComicDetailScreenDialogMessage.FreeMedalRecoveryTime -> {
            LorviBexAlertDialog(
                onDismissRequest = { onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS) },
                confirmButton = {
                    TextButton(onClick = { onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED) }) {
                        Text(text = "OK")
                    }
                },
                text = {
                    Text(
                        text = "メダルのタイマーが完了しました！ページを更新し直してください。",
                    )
                },
            )
        }

        // Uses a plain Dialog rather than LorviBexAlertDialog, because the content is a full guide
        // image with its own close button on top of it.
        dialogMessage is FreemiumComicDetailScreenDialogMessage.Help -> {
            Dialog(
                onDismissRequest = { onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS) },
            ) {
                @DrawableRes
                val drawableResId = when (dialogMessage.revenueModelType) {
                    RevenueModelType.TICKET -> R.drawable.img_ticket_guide
                    RevenueModelType.SELL -> R.drawable.img_sell_guide
                    RevenueModelType.MEDAL -> R.drawable.img_medal_guide
                }
                Box(contentAlignment = Alignment.Center) {
                    // contentDescription is null, so accessibility services treat the guide image
                    // as decorative and only the close icon gets a label.
                    Image(painter = painterResource(drawableResId), contentDescription = null)
                    // A 40dp transparent button with no elevation or padding, pinned to the
                    // top-end corner of the image. It sends REQUEST_DISMISS, the same event as
                    // tapping outside, so the caller handles both in the same way.
                    Button(
                        onClick = { onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS) },
                        modifier = Modifier.align(Alignment.TopEnd).size(40.dp),
                        elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                        contentPadding = PaddingValues(0.dp),
                    ) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = "閉じる") // LorviBexIcons.Cross is nowhere
                    }
                }
            }
        }

        // The item count, the count to use and the remaining hours and minutes are all passed
        // through unchanged, and the layout decides how to present them. Using the item maps to
        // CONFIRM_BUTTON_CLICKED.
        dialogMessage is FreemiumComicDetailScreenDialogMessage.UseSavingTimeItem -> {
            SavingTimeItemDialogLayout(
                itemCount = dialogMessage.itemCount,
                useItemCount = dialogMessage.useItemCount,
                remainHours = dialogMessage.remainHours,
                remainMinutes = dialogMessage.remainMinutes,
                onUseItem = {
                    onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
                },
                onDismiss = { onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS) },
            )
        }

        // The success follow-up to the saving-time item dialog above, confirming that the
        // remaining time has become free time.
        dialogMessage == FreemiumComicDetailScreenDialogMessage.CompleteUseSavingTimeItem -> {
            LorviBexAlertDialog(
                onDismissRequest = { onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS) },
                confirmButton = {
                    TextButton(onClick = { onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED) }) {
                        Text(text = "OK")
                    }
                },
                text = {
                    Text(text = "残り時間が無料時間になりました。")
                },
            )
        }

        // The message combines a generic request-failed string with the resource carried by this
        // message. For example, a messageResId pointing at a specific reason is appended directly
        // after the shared prefix, with no separator added here. Back and outside dismissal are
        // turned off, as with the login error.
        dialogMessage is FreemiumComicDetailScreenDialogMessage.UseSavingTimeItemError -> {
            LorviBexAlertDialog(
                onDismissRequest = { onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS) },
                confirmButton = {
                    TextButton(onClick = { onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED) }) {
                        Text(text = "OK")
                    }
                },
                text = {
                    Text(
                        text = stringResource(R.string.request_failed_error_message) +
                                stringResource(dialogMessage.messageResId),
                    )
                },
                properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            )
        }

        // onDismissRequest is an empty lambda, so back presses and outside taps send no event at
        // all. OK is the only path that reaches the caller, and the dialog stays visible until the
        // caller changes the message.
        dialogMessage == FreemiumComicDetailScreenDialogMessage.DepictionModified -> {
            LorviBexAlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    TextButton(onClick = { onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED) }) {
                        Text(text = "OK")
                    }
                },
                text = {
                    Text(text = "この作品にはHTML5で修正された描写が含まれています")
                },
            )
        }
        dialogMessage is FreemiumComicDetailScreenDialogMessage.BonusMedalReceiveConfirm -> {
            BonusMedalReceiveConfirmDialog(
                title = dialogMessage.title.ellipsis(),
                onBonusMedalReceiveClicked = {
                    onDialogEvent(
                        dialogMessage,
                        DialogEvent.CONFIRM_BUTTON_CLICKED,
                    )
                },
                onDismiss = {
                    onDialogEvent(
                        dialogMessage,
                        DialogEvent.REQUEST_DISMISS,
                    )
                },
            )
        }
        dialogMessage is FreemiumComicDetailScreenDialogMessage.BonusMedalReceiveSuccess -> {
            // The title and the formatted description are resolved here and passed to
            // BonusMedalConditionDialog as plain strings. The work title fills the format argument
            // of the success comment.
            val title = stringResource(R.string.mission_receiving_confirm_modal_title)
            val conditionDescription = stringResource(
                R.string.mission_receiving_confirm_modal_success_comment,
                dialogMessage.title.ellipsis(),
            )
            // This dialog has only a dismiss path, so REQUEST_DISMISS is the single event the
            // success message can produce.
            BonusMedalConditionDialog(
                title = title,
                text = conditionDescription,
                onDismiss = {
                    onDialogEvent(
                        dialogMessage,
                        DialogEvent.REQUEST_DISMISS,
                    )
                },
            )
        }
        // The failure case carries no data and is matched by equality, and the shared
        // ReceiveFailedDialog is reused from the bonus medal feature.
        dialogMessage == FreemiumComicDetailScreenDialogMessage.BonusMedalReceiveFailed -> {
            ReceiveFailedDialog(onDismiss = { onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS) })
        }

        // Matched with is, but no fields are read. The OK button and a dismiss request produce
        // different events, so the caller can navigate only when the user confirms.
        dialogMessage is FreemiumComicDetailScreenDialogMessage.NavigateToLoginBonus -> {
            NavigateToLoginBonusDialog(
                onClickOkButton = { onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED) },
                onDismissRequest = { onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS) },
            )
        }
        dialogMessage is FreemiumComicDetailScreenDialogMessage.NewUserMissionExplanation -> {
            // The message's limitText is passed straight through as the free-limit judgement text,
            // and the explanation screen can only request dismissal.
            NewUserMissionExplanationScreen(
                thisIsFreeLimitJudgementText = dialogMessage.limitText,
                onDismissRequest = { onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS) },
            )
        }
    }
}
