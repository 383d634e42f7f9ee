/*
 * Maps one dialog message from the freemium viewer to the dialog that should show it on screen,
 * and sends every user action on that dialog back through a single callback. Each branch builds
 * its own dialog and keeps no state, so recomposing with a new message simply swaps the dialog
 * shown. Every callback passes back the same message object it was drawn for, together with a
 * DialogEvent. The caller can therefore tell which dialog a tap belongs to and decide what happens
 * next, including removing the message to close the dialog.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lorvibex.R
import com.lorvibex.presentation.bonusmedal.ellipsis
import com.lorvibex.presentation.bonusmedal.dialog.ReceiveFailedDialog
import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalConditionDialog
import com.lorvibex.presentation.bonusmedal.receive.section.BonusMedalReceiveConfirmDialog
import com.lorvibex.presentation.common.compose.DialogEvent
import com.lorvibex.presentation.common.compose.LorviBexAlertDialog
import com.lorvibex.presentation.common.compose.NavigateToLoginBonusDialog
import com.lorvibex.presentation.common.compose.Progress
import com.lorvibex.presentation.mission.NewUserMissionAchievementScreen
import com.lorvibex.presentation.newusermission.achieve.NewUserMissionAchieveDialog
import com.lorvibex.presentation.newusermission.achieve.NewUserMissionAchieveUiState

/**
 * Renders exactly one dialog for the given message and has no return value. Closing a dialog is up
 * to the caller: each button and dismiss request only reports a DialogEvent through onDialogEvent
 * and changes nothing here.
 */
@Composable
fun FreemiumViewerDialogScreen(
    dialogMessage: FreemiumViewerScreenDialogMessage,
    onDialogEvent: (FreemiumViewerScreenDialogMessage, DialogEvent) -> Unit,
) {
    // Branches marked "is" match message types that carry data, such as titles or mission
    // progress. The bare branches compare the message by equality against a single object, so
    // those messages carry no data of their own. A new message kind needs a branch here, or
    // nothing is drawn for it.
    when (dialogMessage) {
        is FreemiumViewerScreenDialogMessage.ReadEpisodeError -> {
            // Of the alert dialogs in this function, only this one takes its text from the message
            // itself. Different read errors can therefore show different text while sharing the
            // same layout and events.
            LorviBexAlertDialog(
                onDismissRequest = { onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS) },
                confirmButton = {
                    TextButton(
                        onClick = {
                            onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
                        },
                    ) {
                        Text(text = stringResource(id = R.string.dialog_label_ok))
                    }
                },
                text = {
                    Text(text = stringResource(id = dialogMessage.messageResId))
                },
                // Neither back press nor an outside tap closes this dialog
                properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            )
        }
        is FreemiumViewerScreenDialogMessage.BonusMedalReceiveConfirm -> {
            // The message title is passed through ellipsis() before it is shown. Confirming
            // reports CONFIRM_BUTTON_CLICKED and any dismissal reports REQUEST_DISMISS, so the
            // caller is the one that starts the medal receive.
            BonusMedalReceiveConfirmDialog(
                title = dialogMessage.title.ellipsis(),
                onDismiss = {
                    onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
                },
                onBonusMedalReceiveClicked = {
                    onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
                },
            )
        }
        is FreemiumViewerScreenDialogMessage.BonusMedalReceiveSuccess -> {
            // The title is passed through ellipsis() and then inserted as the format argument of
            // the condition body string. Back press and outside taps are turned off here, so only
            // the dialog's own dismiss path reports REQUEST_DISMISS.
            BonusMedalConditionDialog(
                title = stringResource(id = R.string.bonusmedal_receive_condition_title),
                text = stringResource(id = R.string.bonusmedal_receive_condition_body, dialogMessage.title.ellipsis()),
                properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
                onDismiss = {
                    onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
                },
            )
        }
        // Matched by equality against a single object, so this failure carries no detail to show.
        // The dialog reports only REQUEST_DISMISS.
        FreemiumViewerScreenDialogMessage.BonusMedalReceiveFailed -> {
            ReceiveFailedDialog(
                onDismiss = {
                    onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
                },
            )
        }
        is FreemiumViewerScreenDialogMessage.UpdateMissionTaskRetryableError -> {
            // This is a two-button alert: Retry reports CONFIRM_BUTTON_CLICKED and Back reports
            // DISMISS_BUTTON_CLICKED. For example, tapping Retry sends (this message,
            // CONFIRM_BUTTON_CLICKED), and the caller would then repeat the mission task update.
            // Back press and outside taps are disabled, so REQUEST_DISMISS can come only from
            // whatever LorviBexAlertDialog itself invokes.
            LorviBexAlertDialog(
                onDismissRequest = {
                    onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
                        },
                    ) {
                        Text(text = stringResource(id = R.string.btn_retry))
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            onDialogEvent(dialogMessage, DialogEvent.DISMISS_BUTTON_CLICKED)
                        },
                    ) {
                        Text(text = stringResource(id = R.string.btn_back))
                    }
                },
                text = {
                    Text(text = stringResource(id = R.string.dialog_message_update_mission_task_retry))
                },
                properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            )
        }
        // Unlike the retryable variant above, this one has only an OK button and passes no
        // DialogProperties. Its dismiss behaviour therefore comes from LorviBexAlertDialog's own
        // defaults.
        FreemiumViewerScreenDialogMessage.UpdateMissionTaskError -> {
            LorviBexAlertDialog(
                onDismissRequest = {
                    onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
                        },
                    ) {
                        Text(text = stringResource(id = R.string.dialog_label_ok))
                    }
                },
                text = {
                    Text(
                        text = stringResource(
                            id = R.string.dialog_message_update_mission_task_error,
                        ),
                    )
                },
            )
        }
        // This is a single-OK alert with default properties, like UpdateMissionTaskError. Both an
        // OK tap and a dismiss request reach the caller as separate events.
        FreemiumViewerScreenDialogMessage.MissionNotActiveError -> {
            LorviBexAlertDialog(
                onDismissRequest = {
                    onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
                        },
                    ) {
                        Text(text = stringResource(id = R.string.dialog_label_ok))
                    }
                },
                text = {
                    Text(text = stringResource(id = R.string.dialog_message_mission_not_active_error))
                },
            )
        }
        // While this message is current, a Progress indicator stands in for any dialog. Its
        // dismiss request is still forwarded, so the caller decides whether the pending work may
        // be left.
        FreemiumViewerScreenDialogMessage.Progress -> {
            Progress(
                onDismissRequest = {
                    onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
                },
            )
        }
        is FreemiumViewerScreenDialogMessage.NavigateToLoginBonus -> {
            // This dialog reports OK as CONFIRM_BUTTON_CLICKED and any other close as
            // REQUEST_DISMISS. Navigation to the login bonus is left to the caller.
            NavigateToLoginBonusDialog(
                onDismissRequest = { onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS) },
                onClickOkButton = { onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED) },
            )
        }
        is FreemiumViewerScreenDialogMessage.NewUserMissionAchievement -> {
            // A NewUserMissionAchieveUiState is built from the message's missionDay, itemType and
            // itemCount on every recomposition. The detail button counts as confirmation.
            NewUserMissionAchieveDialog(
                uiState = NewUserMissionAchieveUiState(
                    missionDay = dialogMessage.missionDay,
                    itemType = dialogMessage.itemType,
                    itemCount = dialogMessage.itemCount,
                ),
                onDetailButtonClicked = {
                    onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
                },
                onDismissRequest = {
                    onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
                },
            )
        }
        // This shares its body text with NewUserMissionV1AchievementError below and, like it,
        // blocks back press and outside taps.
        FreemiumViewerScreenDialogMessage.NewUserMissionAchievementError -> {
            LorviBexAlertDialog(
                onDismissRequest = {
                    onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
                        },
                    ) {
                        Text(text = stringResource(id = R.string.dialog_label_ok))
                    }
                },
                text = {
                    Text(
                        text = stringResource(id = R.string.dialog_message_new_user_mission_achievement_error),
                    )
                },
                properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            )
        }
        is FreemiumViewerScreenDialogMessage.NewUserMissionV1Achievement -> {
            // onDismissRequest here reports CONFIRM_BUTTON_CLICKED, not REQUEST_DISMISS. The
            // caller therefore receives a confirmation event whenever this achievement screen asks
            // to close, and no dismiss event is ever sent from this branch.
            NewUserMissionAchievementScreen(
                limitText = dialogMessage.limit,
                missionProgress = dialogMessage.progress,
                isCompleteStamp = dialogMessage.isMissionLastDay, // guess: the last-day flag stamps it complete
                onDismissRequest = {
                    onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
                },
            )
        }
        // This alert is the same as NewUserMissionAchievementError, with the same text, OK button
        // and blocked back and outside dismissal. Only the message object passed back differs, so
        // the caller can tell the two apart.
        FreemiumViewerScreenDialogMessage.NewUserMissionV1AchievementError -> {
            LorviBexAlertDialog(
                onDismissRequest = {
                    onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
                        },
                    ) {
                        Text(text = stringResource(id = R.string.dialog_label_ok))
                    }
                },
                text = {
                    Text(
                        text = stringResource(id = R.string.dialog_message_new_user_mission_achievement_error),
                    )
                },
                properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            )
        }
        // The confirm button uses the coin-not-enough button label and reports
        // CONFIRM_BUTTON_CLICKED. Cancel reports DISMISS_BUTTON_CLICKED, so the caller can tell an
        // explicit cancel from a REQUEST_DISMISS.
        FreemiumViewerScreenDialogMessage.CoinNotEnough -> {
            LorviBexAlertDialog(
                onDismissRequest = {
                    onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
                        },
                    ) {
                        Text(text = stringResource(id = R.string.freemium_viewer_coin_not_enough_dialog_button))
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            onDialogEvent(dialogMessage, DialogEvent.DISMISS_BUTTON_CLICKED)
                        },
                    ) {
                        Text(text = stringResource(id = R.string.dialog_label_cancel))
                    }
                },
                text = {
                    Text(text = stringResource(id = R.string.freemium_viewer_coin_not_enough_dialog))
                },
            )
        }

        // This is the only branch built on a plain Compose Dialog with no alert layout. It shows
        // an image instead of text and buttons.
        FreemiumViewerScreenDialogMessage.CoinPurchaseLead -> {
            // No DialogProperties are passed, so Compose's defaults apply and back press or an
            // outside tap both lead to REQUEST_DISMISS.
            Dialog(
                onDismissRequest = {
                    onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
                },
            ) {
                // Tapping the lead image confirms
                Box(
                    modifier = Modifier.clickable(
                        onClick = {
                            onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
                        },
                    ),
                ) {
                    // The image fills the clickable Box, so any tap on it counts as confirmation.
                    // It has a null content description, so there is no text for it.
                    Image(
                        painter = painterResource(id = R.drawable.coin_purchase_lead_dialog_yellow),
                        contentDescription = null,
                    )
                }
            }
        }
        // Both button labels and the body come from first-read-mission strings. The confirm button
        // reports CONFIRM_BUTTON_CLICKED and the dismiss button reports DISMISS_BUTTON_CLICKED,
        // and default properties apply.
        FreemiumViewerScreenDialogMessage.FirstReadMissionAchievementError -> {
            LorviBexAlertDialog(
                onDismissRequest = {
                    onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
                        },
                    ) {
                        Text(
                            text = stringResource(id = R.string.dialog_message_first_read_mission_achievement_error_retry),
                        )
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            onDialogEvent(dialogMessage, DialogEvent.DISMISS_BUTTON_CLICKED)
                        },
                    ) {
                        Text(
                            text = stringResource(id = R.string.dialog_message_first_read_mission_achievement_error_dismiss),
                        )
                    }
                },
                text = {
                    Text(text = stringResource(id = R.string.dialog_message_first_read_mission_achievement_error))
                },
            )
        }
        // OK reports CONFIRM_BUTTON_CLICKED and Cancel reports DISMISS_BUTTON_CLICKED. The body is
        // the retryable episode-detail error string, and it is up to the caller what each event
        // does.
        FreemiumViewerScreenDialogMessage.FindEpisodeDetailError -> {
            LorviBexAlertDialog(
                onDismissRequest = {
                    onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
                        },
                    ) {
                        Text(text = stringResource(id = R.string.dialog_label_ok))
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            onDialogEvent(dialogMessage, DialogEvent.DISMISS_BUTTON_CLICKED)
                        },
                    ) {
                        Text(text = stringResource(id = R.string.dialog_label_cancel))
                    }
                },
                text = {
                    Text(
                        text = stringResource(
                            id = R.string.dialog_message_find_episode_detail_retryable_error,
                        ),
                    )
                },
            )
        }
        is FreemiumViewerScreenDialogMessage.ConfirmToOpenPickupComic -> {
            // The call-to-action label reports CONFIRM_BUTTON_CLICKED and Cancel reports
            // DISMISS_BUTTON_CLICKED. The message is matched with "is", but this branch reads no
            // data from it, so the caller gets whatever the message holds, such as which comic to
            // open, only from the returned object.
            LorviBexAlertDialog(
                onDismissRequest = {
                    onDialogEvent(dialogMessage, DialogEvent.REQUEST_DISMISS)
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            onDialogEvent(dialogMessage, DialogEvent.CONFIRM_BUTTON_CLICKED)
                        },
                    ) {
                        Text(text = stringResource(id = R.string.viewer_pick_up_comic_dialog_cta))
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            onDialogEvent(dialogMessage, DialogEvent.DISMISS_BUTTON_CLICKED)
                        },
                    ) {
                        Text(text = stringResource(id = R.string.dialog_label_cancel))
                    }
                },
                text = {
                    Text(text = stringResource(id = R.string.viewer_pick_up_comic_dialog_message))
                },
            )
        }
    }
}
