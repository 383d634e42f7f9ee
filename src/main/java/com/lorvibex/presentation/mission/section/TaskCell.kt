/*
 * Draws one mission task as a white rounded row: the reward icon with its quantity, the title over
 * a read-progress bar, and an action button chosen by the task status. The caller's callbacks get
 * the task's key from the not-complete button and its id from the complete button. The received
 * state passes no callback. The three previews render one task per status.
 */
package com.lorvibex.presentation.mission.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.domain.model.MissionRewardType
import com.lorvibex.domain.model.MissionTaskStatus
import com.lorvibex.presentation.common.compose.component.PointIcon
import com.lorvibex.presentation.common.compose.component.SavingTimeItemIcon
import com.lorvibex.presentation.common.compose.component.SpMedalIcon
import com.lorvibex.presentation.mission.Task
import com.lorvibex.presentation.mission.component.ClearLabel
import com.lorvibex.presentation.mission.component.ClearLabelSize
import com.lorvibex.presentation.mission.component.TaskCompleteButton
import com.lorvibex.presentation.mission.component.TaskNotCompleteButton
import com.lorvibex.presentation.mission.component.TaskProgressIndicator
import com.lorvibex.presentation.mission.component.TaskReceivedButton
import kotlin.Unit

@Composable
fun TaskCell(
    task: Task,
    onGoClicked: (String) -> Unit,
    onGetClicked: (Int) -> Unit,
) {
    // Only the middle box and the button carry weights. The icon column and both 12dp spacers take
    // their measured width first, and the remaining width is split 8:3 between the box and the
    // button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The when covers each MissionRewardType value, and every icon is 34dp, so the column
            // keeps the same width across reward types.
            when (task.rewardType) {
                MissionRewardType.SAVING_TIME_ITEM -> SavingTimeItemIcon(modifier = Modifier.size(34.dp))
                MissionRewardType.SP_MEDAL -> SpMedalIcon(modifier = Modifier.size(34.dp))
                MissionRewardType.POINT -> PointIcon(modifier = Modifier.size(34.dp))
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = task.quantity.toString(),
                color = colorResource(R.color.black),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Box(
            modifier = Modifier.weight(8f),
            contentAlignment = Alignment.Center
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The fixed 42dp height with at most two lines keeps the progress bar at the same
                // height whether the title takes one line or two; longer titles end in an
                // ellipsis.
                Text(
                    text = task.title,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = Modifier.fillMaxWidth().height(42.dp)
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Progress is float division of read count over required count, so 1 of 3 gives
                // about 0.33. A requiredReadCount of 0 makes it NaN (0/0) or Infinity rather than
                // throwing.
                TaskProgressIndicator(
                    progress = task.hasReadCount.toFloat() / task.requiredReadCount.toFloat(),
                    step = task.hasReadCount,
                    total = task.requiredReadCount
                )
            }
            // Shown for COMPLETED and RECEIVED. Because it is declared after the Column inside the
            // Box, it is drawn over the title and bar, centered and tilted 15 degrees
            // counterclockwise.
            if (task.taskStatus != MissionTaskStatus.IN_PROGRESS) {
                ClearLabel(
                    modifier = Modifier.rotate(-15f),
                    size = ClearLabelSize.Small
                )
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        // Exactly one button is shown per status, each with weight 3f. IN_PROGRESS passes task.key
        // to onGoClicked, COMPLETED passes task.id to onGetClicked, and RECEIVED shows a button
        // with no handler.
        when (task.taskStatus) {
            MissionTaskStatus.IN_PROGRESS -> {
                TaskNotCompleteButton(
                    modifier = Modifier.weight(3f),
                    onClick = { onGoClicked(task.key) }
                )
            }
            MissionTaskStatus.COMPLETED -> {
                TaskCompleteButton(
                    modifier = Modifier.weight(3f),
                    onClick = { onGetClicked(task.id) }
                )
            }
            MissionTaskStatus.RECEIVED -> {
                TaskReceivedButton(modifier = Modifier.weight(3f))
            }
        }
    }
}

/**
 * Preview of an in-progress task at 1 of 3 reads, with the not-complete button and no clear label.
 */
@Preview(showBackground = true)
@Composable
fun TaskCellNotCompletedPreview() {
    TaskCell(
        task = Task(
            id = 1,
            title = "「冒険者.」を〇話読もう",
            key = "adventure-license",
            rewardType = MissionRewardType.SAVING_TIME_ITEM,
            quantity = 5,
            requiredReadCount = 3,
            hasReadCount = 1,
            taskStatus = MissionTaskStatus.IN_PROGRESS
        ),
        onGoClicked = {},
        onGetClicked = {}
    )
}

/**
 * Preview of a completed task at 5 of 5: full bar, clear label and the complete button.
 */
@Preview(showBackground = true)
@Composable
fun TaskCellCompletedPreview() {
    TaskCell(
        task = Task(
            id = 2,
            title = "「転生したらスライムだった件」を〇話読もう",
            key = "tensei-suraimu",
            rewardType = MissionRewardType.SP_MEDAL,
            quantity = 2,
            requiredReadCount = 5,
            hasReadCount = 5,
            taskStatus = MissionTaskStatus.COMPLETED
        ),
        onGoClicked = {},
        onGetClicked = {}
    )
}


/**
 * Preview of a received point reward at 10 of 10: clear label and the received button.
 */
@Preview(showBackground = true)
@Composable
fun TaskCellReceivedPreview() {
    TaskCell(
        task = Task(
            id = 3,
            title = "「転生したら剣でした」を〇話読もう",
            key = "tensei-ken",
            rewardType = MissionRewardType.POINT,
            quantity = 100,
            requiredReadCount = 10,
            hasReadCount = 10,
            taskStatus = MissionTaskStatus.RECEIVED
        ),
        onGoClicked = {},
        onGetClicked = {}
    )
}
