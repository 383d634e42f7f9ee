/*
 * Shows a non-back-dismissable dialog with a stamp book, three stamp frames and a deadline text,
 * and stamps the frames up to the current mission step, with the newest stamp animated in. Earlier
 * steps get static StampImage calls and the current step gets AnimationStampImage. When that
 * animation settles, it sets the showAlert state that NewUserMissionAchievementScreen created and
 * passed down. The screen reads that state to open a second alert whose title carries a point
 * count chosen by step.
 */
package com.lorvibex.presentation.mission

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lorvibex.R
import com.lorvibex.domain.value.NewUserMissionProgress
import com.lorvibex.presentation.common.compose.LorviBexAlertDialog

/**
 * Renders step one with no complete stamp, so only the animated stamp appears, in the first frame.
 */
@Preview(showBackground = true)
@Composable
fun NewUserMissionAchievementPreview() {
    NewUserMissionAchievementScreen(
        limitText = "2023年08月31日23時59分まで",
        missionProgress = NewUserMissionProgress.STEP1,
        isCompleteStamp = false,
        onDismissRequest = {},
    )
}

/**
 * Draws the stamp dialog and, once showAlert turns true, the achievement alert; the alert is
 * composed outside the Dialog block, so both can be up together.
 */
@Composable
fun NewUserMissionAchievementScreen(
    limitText: String,
    missionProgress: NewUserMissionProgress,
    isCompleteStamp: Boolean,
    onDismissRequest: () -> Unit,
) {
    // Saved across recreation, so an alert already open stays open. Only AnimationStampImage sets
    // it true, and only the alert's dismiss paths set it false.
    val showAlert = rememberSaveable { mutableStateOf(false) }

    // Back press does not close this dialog, while a tap outside calls onDismissRequest, so the
    // caller decides when the screen goes away.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = true
        ),
    ) {
        // BottomCenter puts the frames and deadline column against the bottom of the book image.
        Box(
            contentAlignment = Alignment.BottomCenter
        ) {
            // スタンプ帳画像
            Image(
                modifier = Modifier,
                painter = painterResource(id = R.drawable.new_user_stamp_book),
                contentDescription = "mission achievement"
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The frame row and stamp row are stacked in one Box, so each stamp lands over the
                // frame at the same position because both rows put 18 dp spacers between items.
                Box {
                    // スタンプ枠
                    Row {
                        Image(
                            painter = painterResource(id = R.drawable.new_user_stamp_frame_image),
                            contentDescription = null,
                        )

                        Spacer(modifier = Modifier.width(18.dp))

                        Image(
                            painter = painterResource(id = R.drawable.new_user_stamp_frame_image),
                            contentDescription = null,
                        )

                        Spacer(modifier = Modifier.width(18.dp))

                        // The third frame uses its own drawable rather than the shared frame
                        // image.
                        Image(
                            painter = painterResource(id = R.drawable.new_user_stamp_frame_for_stamp4),
                            contentDescription = null,
                        )
                    }

                    // スタンプ押印
                    Row {
                        // Example: STEP2 draws a static stamp in the first frame and the animated
                        // one in the second. Any other progress value draws no stamp, so nothing
                        // here sets showAlert.
                        when (missionProgress) {
                            NewUserMissionProgress.STEP1 -> {
                                AnimationStampImage(showAlert = showAlert)
                            }
                            NewUserMissionProgress.STEP2 -> {
                                StampImage()
                                Spacer(modifier = Modifier.width(18.dp))
                                AnimationStampImage(showAlert = showAlert)
                            }
                            NewUserMissionProgress.STEP3 -> {
                                StampImage()
                                Spacer(modifier = Modifier.width(18.dp))
                                StampImage()
                                Spacer(modifier = Modifier.width(18.dp))
                                AnimationStampImage(showAlert = showAlert)
                            }
                            else -> {
                                // pass
                            }
                        }
                    }
                }

                Text(
                    text = limitText,
                    modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }

    // Both the OK button and the dialog's own dismiss clear the flag; confirmButton is empty, so
    // OK is the only button.
    if (showAlert.value) {
        LorviBexAlertDialog(
            onDismissRequest = { showAlert.value = false },
            confirmButton = { },
            dismissButton = {
                TextButton(onClick = { showAlert.value = false }) {
                    Text(text = stringResource(id = R.string.dialog_button_ok), color = colorResource(id = R.color.red))
                }
            },
            title = {
                Text(
                    text = when (missionProgress) {
                        // STEP1 and STEP2 fill the format argument with 5 and STEP3 with 10, all
                        // from the same string resource; any other step gives an empty title.
                        NewUserMissionProgress.STEP1 -> stringResource(id = R.string.new_user_stamp_mission_achieve_step1_lorvibex_point, 5)
                        NewUserMissionProgress.STEP2 -> stringResource(id = R.string.new_user_stamp_mission_achieve_step1_lorvibex_point, 5)
                        NewUserMissionProgress.STEP3 -> stringResource(id = R.string.new_user_stamp_mission_achieve_step1_lorvibex_point, 10)
                        else -> {""}
                    }
                )
            },
            text = if (missionProgress == NewUserMissionProgress.STEP1 && !isCompleteStamp) {
                {}
            } else if (missionProgress == NewUserMissionProgress.STEP2 && !isCompleteStamp) {
                {}
            } else if (missionProgress == NewUserMissionProgress.STEP3) {
                {}
            } else {
                // An empty body goes to STEP1 or STEP2 when isCompleteStamp is false and to STEP3
                // always; every other case passes null, e.g. STEP2 with isCompleteStamp true.
                null
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true
            ),
        )
    }
}

/**
 * Static stamp drawn over a frame, used both for earlier steps and after the animation ends, so
 * both look the same.
 */
@Composable
fun StampImage() {
    Image(
        painter = painterResource(id = R.drawable.new_user_stamp_image_on_frame),
        contentDescription = null,
    )
}

/**
 * Plays a one-time entrance animation for the newest stamp, then raises showAlert and switches to
 * a static stamp.
 */
@Composable
fun AnimationStampImage(
    showAlert: MutableState<Boolean>,
) {
    // true while the stamp animation has not finished yet
    var smallEnterVisible by rememberSaveable { mutableStateOf(true) }
    // Because this flag is saved, a screen recreated after the animation shows the static stamp
    // directly and does not raise the alert again.
    if (smallEnterVisible) {
        val state = remember {
            // Starting at false with target true makes AnimatedVisibility run the enter transition
            // on first composition instead of showing the stamp already visible.
            MutableTransitionState(false).apply { targetState = true }
        }
        // Over 300 ms the stamp shrinks from twice its size to normal while sliding from an offset
        // of 50,50 pixels to its place, so it looks pressed onto the frame.
        val enterTransition = (scaleIn(
            animationSpec = tween(300),
            initialScale = 2f
        ) + slideIn(
            animationSpec = tween(300),
            initialOffset = { IntOffset(50, 50) }
        ))

        AnimatedVisibility(
            visibleState = state,
            enter = enterTransition,
            exit = scaleOut() + slideOut(
                targetOffset = { IntOffset(0, 0) }
            )
        ) {
            StampImage()
        }

        // Idle with currentState true means the enter transition has finished. These writes happen
        // during composition and trigger a recomposition that takes the static branch and opens
        // the alert.
        if (state.isIdle && state.currentState) {
            showAlert.value = true
            smallEnterVisible = false
        }
    } else {
        StampImage()
    }
}
