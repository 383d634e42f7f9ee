/*
 * Shows a mission as a modal dialog: a rounded card with the mission's header image, then either
 * the task list (once joined) or a join prompt, with a close button below the card. The caller
 * owns all state; the dialog only reads `isLoading` and `uiModel` and reports taps back through
 * callbacks. Those callbacks carry identifiers upward: join passes the mission id, a task's Go
 * passes its string key, and Get passes both the mission id and the task id. Dismissal comes
 * either from the platform dismiss request or from the close button, and both end in the same
 * `onDismiss`.
 */
package com.lorvibex.presentation.mission

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lorvibex.R
import com.lorvibex.domain.model.MissionRewardType
import com.lorvibex.domain.model.MissionTaskStatus
import com.lorvibex.presentation.common.compose.component.RoundedCornerButton
import com.lorvibex.presentation.mission.component.JoinButton
import com.lorvibex.presentation.mission.section.MissionDialogHeader
import com.lorvibex.presentation.mission.section.TaskCell
import kotlinx.collections.immutable.persistentListOf

/**
 * Number of task rows the joined layout reserves space for. With 1 task, `0 until 2` adds two 76dp
 * spacers. With 4 or more tasks the range is empty, so no spacers are added and the card grows
 * instead.
 */
private const val MAX_TASKS = 3

/**
 * Stateless dialog that recomposes whenever the caller passes a new `isLoading` or `uiModel`. It
 * never changes either value itself.
 */
@Composable
fun MissionDialog(
    isLoading: Boolean,
    uiModel: MissionDialogUiModel,
    onJoinClicked: (Int) -> Unit,
    onGoClicked: (String) -> Unit,
    onGetClicked: (Int, Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // Turning off the platform default width lets the `widthIn`/`fillMaxWidth` modifiers on the
    // card decide how wide the dialog is.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Modifier order matters here. Width is capped first and then filled, so the card
            // spans the screen up to the dimension resource. The padding comes before `clip` and
            // `background`, so the 16dp side margins stay transparent and the rounded corners are
            // cut inside them.
            Column(
                modifier = Modifier
                    .widthIn(max = dimensionResource(id = R.dimen.mission_dialog_max_width))
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 14.dp,
                    )
                    .clip(RoundedCornerShape(10.dp))
                    .background(color = Color(uiModel.backgroundColor))
            ) {
                // The Box stacks the spinner on top of the card content, and `Alignment.Center`
                // centres it over the whole card.
                Box(
                    contentAlignment = Alignment.Center
                ) {
                    Column {
                        MissionDialogHeader(imageUrl = uiModel.imageUrl)
                        // `hasJoined` alone picks between the task list and the join prompt. The
                        // task list is not checked here, so a joined mission with no tasks shows
                        // three empty spacers.
                        when {
                            uiModel.hasJoined -> {
                                Column(
                                    modifier = Modifier.padding(12.dp),
                                    verticalArrangement = Arrangement.spacedBy(12.dp)
                                ) {
                                    // Each cell's lambdas capture their own `task`, so Go and Get
                                    // report the row that was tapped. Get also adds the mission
                                    // id, because the handler needs both to identify the reward.
                                    uiModel.tasks.forEach { task ->
                                        TaskCell(
                                            task = task,
                                            onGoClicked = { onGoClicked.invoke(task.key) },
                                            onGetClicked = { onGetClicked.invoke(uiModel.id, task.id) }
                                        )
                                    }
                                    // Keep the dialog height fixed by filling the empty task slots
                                    (0 until MAX_TASKS - uiModel.tasks.size).forEach { _ ->
                                        Spacer(modifier = Modifier.height(76.dp))
                                    }
                                }
                            }

                            else -> {
                                // `background` is applied twice around the padding. The mission
                                // colour fills the full area, then the half-transparent gray
                                // rounded panel is drawn only inside the 12dp/16dp inset, which
                                // leaves a coloured border around it.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(color = Color(uiModel.backgroundColor))
                                        .padding(horizontal = 12.dp, vertical = 16.dp)
                                        .background(
                                            color = colorResource(id = R.color.gray80).copy(alpha = 0.5f),
                                            shape = RoundedCornerShape(10.dp)
                                        ),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // The 76dp vertical padding gives the join area its height,
                                    // since nothing else in this branch sets one.
                                    Column(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(vertical = 76.dp),
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        // Joining reports only the mission id. Whatever happens
                                        // next, such as showing `isLoading` or flipping
                                        // `hasJoined`, comes back from the caller through new
                                        // arguments.
                                        JoinButton(
                                            onClick = {
                                                onJoinClicked.invoke(uiModel.id)
                                            }
                                        )
                                        // Separates the join button from the explanatory text
                                        // below it.
                                        Spacer(modifier = Modifier.height(14.dp))
                                        // Centred bold caption under the join button, shown in
                                        // white over the gray panel.
                                        Text(
                                            text = stringResource(id = R.string.mission_till_finish),
                                            color = colorResource(id = R.color.white),
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.Bold,
                                            textAlign = TextAlign.Center
                                        )
                                    }
                                }
                            }
                        }
                    }
                    when {
                        // The spinner is added on top of the content rather than replacing it, so
                        // the tasks or the join prompt stay composed underneath while loading.
                        isLoading -> {
                            CircularProgressIndicator()
                        }
                        else -> Unit
                    }
                }
            }
            // Close button sits outside the clipped card in the outer column, so it does not take
            // the mission background colour. It triggers the same `onDismiss` as the dialog's
            // dismiss request.
            RoundedCornerButton(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                buttonColors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.gray80),
                    contentColor = colorResource(R.color.gold35)
                ),
                text = stringResource(R.string.mission_closing),
                textStyle = TextStyle(fontSize = 14.sp),
                onClick = { onDismiss.invoke() }
            )
        }
    }
}

/**
 * Preview of the joined state with three tasks in the RECEIVED, COMPLETED and IN_PROGRESS
 * statuses. Because there are exactly `MAX_TASKS` tasks, no filler spacers appear.
 */
@Preview
@Composable
fun MissionDialogPreview() {
    // Arguments are positional, so their order must follow the `MissionDialogUiModel` and `Task`
    // constructors.
    MissionDialog(
        isLoading = false,
        uiModel = MissionDialogUiModel(
            1,
            "転生者応援ミッション",
            "",
            0xFF02C4CE,
            persistentListOf(
                Task(
                    1,
                    "「転生したら剣でした」を〇話読もう",
                    "mission_1",
                    MissionRewardType.SAVING_TIME_ITEM,
                    1,
                    10,
                    10,
                    MissionTaskStatus.RECEIVED,
                ),
                Task(
                    2,
                    "「転生したらスライムだった件」を〇話読もう",
                    "mission_2",
                    MissionRewardType.SAVING_TIME_ITEM,
                    5,
                    5,
                    5,
                    MissionTaskStatus.COMPLETED,
                ),
                Task(
                    3,
                    "「冒険者ライセンスを剥奪されたお...」を〇話読もう",
                    "mission_3",
                    MissionRewardType.SAVING_TIME_ITEM,
                    10,
                    3,
                    1,
                    MissionTaskStatus.IN_PROGRESS,
                ),
            ),
            true,
            MissionRewardType.SAVING_TIME_ITEM,
        ),
        onJoinClicked = {},
        onGoClicked = {},
        onGetClicked = { _, _ -> },
        onDismiss = {},
    )
}

/**
 * Preview of the not-joined state with an empty task list, which shows only the header and the
 * join panel.
 */
@Preview
@Composable
private fun MissionDialogPreview2() {
    // The empty list is never read here, because `hasJoined` is false and the `else` branch
    // ignores tasks.
    MissionDialog(
        isLoading = false,
        uiModel = MissionDialogUiModel(
            1,
            "転生者応援ミッション",
            "",
            0xFF02C4CE,
            persistentListOf(),
            false,
            MissionRewardType.SAVING_TIME_ITEM,
        ),
        onJoinClicked = {},
        onGoClicked = {},
        onGetClicked = { _, _ -> },
        onDismiss = {},
    )
}
