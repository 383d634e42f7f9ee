/*
 * Shows a card at the top of the viewer with the read count, the remaining episode count, an icon
 * for the reward type and the reward quantity. The card starts visible and hides itself after five
 * seconds or on a tap, calling onDismiss once either way. Visibility is local saveable state, so
 * the caller decides when to compose this function while the function decides when its content
 * disappears.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.domain.model.MissionRewardType
import com.lorvibex.presentation.common.compose.component.PointIcon
import com.lorvibex.presentation.common.compose.component.SavingTimeItemIcon
import com.lorvibex.presentation.common.compose.component.SpMedalIcon
import kotlinx.coroutines.delay

@Composable
fun MissionTaskUpdateMessageScreen(
    taskUpdateMessage: MissionTaskUpdateMessage,
    onDismiss: () -> Unit
) {
    // Saved with rememberSaveable so a dismissed card stays hidden across configuration changes;
    // nothing here sets it back to true, so passing a new message at the same call site does not
    // show the card again.
    var isVisible by rememberSaveable { mutableStateOf(true) }

    if (isVisible) {
        // Hides the message on its own after five seconds
        LaunchedEffect(key1 = Unit) {
            // The Unit key starts the timer once when this branch enters composition, so
            // recompositions do not restart it. If a tap hides the card first, the branch leaves
            // composition and the coroutine is cancelled, so onDismiss is not called a second
            // time.
            delay(5000)
            // Clearing the flag first removes the card even if the caller keeps composing this
            // function.
            isVisible = false
            onDismiss()
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // Modifier order matters: widthIn caps the card at 400 dp before fillMaxWidth
            // stretches it, border and background share one 10 dp shape, and the vertical padding
            // comes after clickable, so the padded area also reacts to taps.
            Column(
                modifier = Modifier
                    .widthIn(max = 400.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .border(1.dp, Color.White, RoundedCornerShape(10.dp))
                    .background(
                        colorResource(id = R.color.mission_task_update_background),
                        RoundedCornerShape(10.dp)
                    )
                    .clickable {
                        isVisible = false
                        onDismiss()
                    }
                    .padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // countStyle sets no color, so each count Text passes its own, while labelStyle
                // supplies white to any Text that sets none.
                val labelStyle = TextStyle(color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                val countStyle = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold)
                // First line shows the read count in the primary color and then its label; with
                // the preview values it shows 2.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = taskUpdateMessage.hasReadCount.toString(),
                        modifier = Modifier.padding(start = 2.dp, end = 4.dp),
                        color = colorResource(id = R.color.colorPrimary),
                        style = countStyle
                    )
                    Text(
                        text = stringResource(id = R.string.viewer_mission_task_just_read),
                        style = labelStyle
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // Second line reads left to right: remaining count, reward text, the icon for
                // rewardType, quantity and item label; the preview yields 1, the SP medal icon and
                // 5.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.viewer_mission_task_remaining),
                        color = colorResource(id = R.color.white),
                        style = labelStyle
                    )
                    Text(
                        text = taskUpdateMessage.remainingEpisodeCount.toString(),
                        modifier = Modifier.padding(start = 2.dp, end = 4.dp),
                        color = colorResource(id = R.color.white),
                        style = countStyle
                    )
                    // Both segments end up white: the first through its span, the second because
                    // this Text sets no color and falls back to labelStyle.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(color = colorResource(id = R.color.white))) {
                                append(stringResource(R.string.viewer_mission_task_get))
                            }
                            append(stringResource(R.string.viewer_mission_task_gift_box))
                        },
                        modifier = Modifier.padding(end = 4.dp),
                        style = labelStyle
                    )
                    // Each reward type maps to its own icon, all drawn at 26 dp.
                    when (taskUpdateMessage.rewardType) {
                        MissionRewardType.SP_MEDAL -> {
                            SpMedalIcon(modifier = Modifier.size(26.dp))
                        }

                        MissionRewardType.POINT -> {
                            PointIcon(modifier = Modifier.size(26.dp))
                        }

                        MissionRewardType.SAVING_TIME_ITEM -> {
                            SavingTimeItemIcon(modifier = Modifier.size(26.dp))
                        }
                    }
                    // The quantity and its item label share the primary color, unlike the white
                    // text before them.
                    Text(
                        text = taskUpdateMessage.quantity.toString(),
                        modifier = Modifier.padding(horizontal = 4.dp),
                        color = colorResource(id = R.color.colorPrimary),
                        style = countStyle
                    )
                    Text(
                        text = stringResource(R.string.viewer_mission_task_item),
                        color = colorResource(id = R.color.colorPrimary),
                        style = labelStyle
                    )
                }
            }
        }
    }
}

/**
 * Renders the card with an SP medal reward of 5, one remaining episode and two read, using a no-op
 * dismiss.
 */
@Preview
@Composable
fun MissionTaskUpdateMessageScreenPreview() {
    val message =
        MissionTaskUpdateMessage(
            rewardType = MissionRewardType.SP_MEDAL,
            quantity = 5,
            remainingEpisodeCount = 1,
            hasReadCount = 2
        )
    MissionTaskUpdateMessageScreen(
        taskUpdateMessage = message,
        onDismiss = {}
    )
}
