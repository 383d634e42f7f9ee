/*
 * Shows a modal dialog telling the user which mission reward they received and how much of it. The
 * dialog shows a bold title, then one reward row chosen by rewardType, then an OK button. Both the
 * OK button and the dialog's own dismiss request call the same onDismiss. The dialog stays on
 * screen while it is composed, so the caller must stop composing it when onDismiss fires.
 */
package com.lorvibex.presentation.mission

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.lorvibex.R
import com.lorvibex.domain.model.MissionRewardType
import com.lorvibex.presentation.mission.component.MissionRewardWithPoint
import com.lorvibex.presentation.mission.component.MissionRewardWithSavingTimeItem
import com.lorvibex.presentation.mission.component.MissionRewardWithSpMedal
import com.lorvibex.presentation.mission.component.OKButton

@Composable
fun MissionRewardReceivedDialog(
    rewardType: MissionRewardType,
    quantity: Int,
    onDismiss: () -> Unit,
) {
    // By Compose's default dialog settings, the back button and a tap outside the dialog both call
    // onDismiss. Neither one closes the dialog by itself.
    Dialog(onDismissRequest = onDismiss) {
        // The fixed 280dp width sets the size of the whole card. The background is drawn in the
        // rounded 10dp shape, which gives the card its rounded corners.
        Column(
            modifier = Modifier
                .width(280.dp)
                .background(colorResource(id = R.color.dialog_background), RoundedCornerShape(10.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.you_got_this_reward),
                modifier = Modifier.padding(top = 16.dp, bottom = 12.dp),
                color = colorResource(id = R.color.dialog_title_text),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            // The same quantity means something different for each type: an amount saved, a number
            // of medals, or a number of points. For example, POINT with 30 passes 30 to
            // MissionRewardWithPoint as its point value.
            when (rewardType) {
                MissionRewardType.SAVING_TIME_ITEM -> {
                    MissionRewardWithSavingTimeItem(saving = quantity)
                }
                MissionRewardType.SP_MEDAL -> MissionRewardWithSpMedal(count = quantity)
                MissionRewardType.POINT -> MissionRewardWithPoint(point = quantity)
            }
            // fillMaxWidth comes before padding, so the button spans the 280dp card and then is
            // inset by 16dp on each side, which leaves 248dp for the button. Its onClick is the
            // same onDismiss, so it acts like the outside-tap dismissal.
            OKButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                onClick = onDismiss,
            )
        }
    }
}

/**
 * There is one preview for each reward type, with quantities of 3, 3 and 30.
 */
@Preview
@Composable
private fun MissionRewardReceivedDialogPreview() {
    MissionRewardReceivedDialog(
        rewardType = MissionRewardType.SAVING_TIME_ITEM,
        quantity = 3,
        onDismiss = {},
    )
}

@Preview
@Composable
private fun MissionRewardReceivedDialogPreview1() {
    MissionRewardReceivedDialog(
        rewardType = MissionRewardType.SP_MEDAL,
        quantity = 3,
        onDismiss = {},
    )
}

@Preview
@Composable
private fun MissionRewardReceivedDialogPreview2() {
    MissionRewardReceivedDialog(
        rewardType = MissionRewardType.POINT,
        quantity = 30,
        onDismiss = {},
    )
}
