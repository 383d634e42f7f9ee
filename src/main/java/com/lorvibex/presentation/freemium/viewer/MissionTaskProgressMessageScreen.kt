/*
 * Shows a card that tells the user how many more reads remain before a mission reward and which
 * reward it is, then removes itself. Visibility lives in saved state. A five-second timer and a
 * tap on the card both clear that state and call onDismiss, so the caller learns of either path
 * the same way. The remaining count comes from the message's required and read counts, and the
 * reward type picks the icon.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import com.lorvibex.R
import androidx.compose.ui.res.stringResource
import com.lorvibex.domain.model.MissionRewardType
import com.lorvibex.presentation.common.compose.component.PointIcon
import com.lorvibex.presentation.common.compose.component.SavingTimeItemIcon
import com.lorvibex.presentation.common.compose.component.SpMedalIcon
import kotlinx.coroutines.delay

@Composable
fun MissionTaskProgressMessageScreen(
    taskProgressMessage: MissionTaskProgressMessage,
    onDismiss: () -> Unit,
) {
    // rememberSaveable keeps the flag across recreation, so once the card is dismissed it stays
    // hidden and does not come back after a configuration change.
    var isVisible by rememberSaveable {
        mutableStateOf(true)
    }

    if (isVisible) {
        // Hide the message automatically after five seconds
        LaunchedEffect(Unit) {
            // Keyed on Unit, this effect starts once each time it enters composition. If a tap
            // sets isVisible to false first, this block leaves composition and the coroutine is
            // cancelled, so onDismiss is not called a second time from here. If the screen is
            // recreated while the card is still visible, the five seconds start over.
            delay(5_000)
            isVisible = false
            onDismiss()
        }

        // For example, requiredReadCount 3 and hasReadCount 1 give 2, which shows the count row
        // below, while hasReadCount 2 gives 1. Nothing clamps the result, so a read count above
        // the required count yields zero or a negative number.
        val remainingCount = taskProgressMessage.requiredReadCount - taskProgressMessage.hasReadCount

        // Horizontal padding before the border leaves an outer margin. The vertical padding after
        // clickable sits inside the tappable area, so the whole card, including its inner space,
        // responds to taps. The height is capped at 400 dp.
        Column(
            modifier = Modifier
                .heightIn(max = 400.dp)
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .border(1.dp, Color.White, RoundedCornerShape(10.dp))
                .background(
                    shape = RoundedCornerShape(10.dp),
                    color = colorResource(id = R.color.bg_irukanavi_message_card)
                )
                .clickable {
                    // These are the same two steps as the timer, in the same order: hide locally,
                    // then notify the caller.
                    isVisible = false
                    onDismiss()
                }
                .padding(vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The number and the strings around it appear only when more than one read
                // remains. With one or fewer left, only the closing phrase below is shown.
                if (remainingCount > 1) {
                    Text(
                        text = stringResource(id = R.string.iruka_progress_message1),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    // The count uses 28 sp against the 20 sp of the surrounding text, so it is
                    // larger than the phrases on either side.
                    Text(
                        text = remainingCount.toString(),
                        modifier = Modifier
                            .padding(start = 2.dp, end = 4.dp),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 28.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    Text(
                        text = stringResource(id = R.string.iruka_progress_message5),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
                Text(
                    text = stringResource(id = R.string.iruka_progress_message2),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {
                // Each reward type selects its own icon, and all three are drawn at 26 dp next to
                // the quantity.
                when (taskProgressMessage.rewardType) {
                    MissionRewardType.SP_MEDAL -> SpMedalIcon(modifier = Modifier.size(26.dp))
                    MissionRewardType.POINT -> PointIcon(modifier = Modifier.size(26.dp))
                    MissionRewardType.SAVING_TIME_ITEM -> SavingTimeItemIcon(modifier = Modifier.size(26.dp))
                }

                Text(
                    text = taskProgressMessage.quantity.toString(),
                    modifier = Modifier
                        .padding(horizontal = 5.dp),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold
                    )
                )

                Text(
                    text = buildAnnotatedString {
                        append(stringResource(id = R.string.iruka_progress_message3))
                        // Only the middle string gets the highlight colour and 23 sp. The parts
                        // before and after fall back to the white 20 sp style passed below.
                        withStyle(
                            style = SpanStyle(
                                color = colorResource(id = R.color.irukanavi_message_highlight),
                                fontSize = 23.sp,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(stringResource(id = R.string.iruka_progress_message6))
                        }
                        append(stringResource(id = R.string.iruka_progress_message4))
                    },
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }
    }
}

@Composable
fun MissionTaskProgressMessageScreenPreview1() {
    // Renders the card with fixed sample values and a dismiss callback that does nothing. Each of
    // the three samples uses a different reward type.
    MissionTaskProgressMessageScreen(
        taskProgressMessage = MissionTaskProgressMessage(MissionRewardType.SP_MEDAL, 3, 3, 1),
        onDismiss = {}
    )
}

@Composable
fun MissionTaskProgressMessageScreenPreview2() {
    MissionTaskProgressMessageScreen(
        taskProgressMessage = MissionTaskProgressMessage(MissionRewardType.POINT, 5, 3, 2),
        onDismiss = {}
    )
}

@Composable
fun MissionTaskProgressMessageScreenPreview3() {
    MissionTaskProgressMessageScreen(
        taskProgressMessage = MissionTaskProgressMessage(MissionRewardType.SAVING_TIME_ITEM, 10, 3, 2),
        onDismiss = {}
    )
}
