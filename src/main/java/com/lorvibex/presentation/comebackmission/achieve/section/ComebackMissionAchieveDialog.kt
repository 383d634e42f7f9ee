/*
 * Renders the achievement popup in its own Dialog window as a centred column: a white close icon
 * at the top right, the caller's content, an optional receive button, and a detail link. All state
 * belongs to the caller. isReceived and isEnabled decide the button, and every click goes straight
 * to its callback, so the dialog stays until the caller stops composing it.
 */
package com.lorvibex.presentation.comebackmission.achieve.section

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

/**
 * The dialog shared by the step 2 and step 3 achievements: the step's image, a receive button
 * until the reward is received, and a link to the mission detail. Only the close button dismisses.
 */
@Composable
fun ComebackMissionAchieveDialog(
    isReceived: Boolean,
    isEnabled: Boolean,
    onCloseButtonClick: () -> Unit,
    onReceiveCouponClick: () -> Unit,
    onMissionDetailLinkClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // onDismissRequest does nothing and back press and outside taps are turned off. Closing
    // therefore depends on onCloseButtonClick removing this composable.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The full-width Box lets the close button sit at the top end of the dialog's width
            // instead of the column's centre.
            Box(modifier = Modifier.fillMaxWidth()) {
                IconButton(onClick = onCloseButtonClick, modifier = Modifier.align(Alignment.TopEnd)) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null, tint = Color.White)
                }
            }
            content()
            // Once the reward is received, the button is removed rather than disabled and the link
            // moves up. isEnabled matters only before receipt.
            if (!isReceived) {
                Button(
                    onClick = onReceiveCouponClick,
                    enabled = isEnabled,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = SemanticColor.ComebackMission.achieveDialogButton,
                        contentColor = Color.White,
                    ),
                ) {
                    Text(
                        text = stringResource(R.string.comeback_mission_dialog_receive_button),
                        style = LorviBexTypography.ComebackMissionAchieve.receiveButton,
                    )
                }
            }
            // Shown in every state, including after receipt.
            TextButton(onClick = onMissionDetailLinkClick) {
                Text(text = stringResource(R.string.comeback_mission_dialog_detail_button), color = Color.White)
            }
        }
    }
}
