/*
 * Draws the bonus medal header: a background image chosen from the receive state, with a white
 * label and a round "?" help button overlaid in the bottom-right corner. The image and the overlay
 * row share one full-size Box. The Row is the later child, so it is drawn on top of the image.
 * Clicking the button hands control to the caller through onHelpClicked. The three previews show
 * one header per state.
 */
package com.lorvibex.presentation.bonusmedal.receive.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.bonusmedal.receive.BonusMedalReceiveState
import com.lorvibex.presentation.common.compose.component.RoundButton

@Composable
fun BonusMedalHeader(
    bonusMedalReceiveState: BonusMedalReceiveState,
    onHelpClicked: () -> Unit,
) {
    // This when is used as a value, so it must cover every BonusMedalReceiveState; adding a state
    // means adding a branch here. Each state maps to its own header drawable.
    val iconId: Int = when(bonusMedalReceiveState) {
        BonusMedalReceiveState.DISABLE -> R.drawable.backgroundimg_bonus_medal_header
        BonusMedalReceiveState.ENABLE -> R.drawable.backgroundimg_bonus_medal_header_receivable
        BonusMedalReceiveState.RECEIVED -> R.drawable.backgroundimg_bonus_medal_header_already_get
    }
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // FillHeight scales the drawable to the box height and keeps its aspect ratio, so the
        // drawn width depends on that ratio rather than the box width.
        Image(
            painter = painterResource(id = iconId),
            contentDescription = "BonusMedalHeader",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillHeight,
        )
        // BottomEnd alignment with 8.dp end and 4.dp bottom padding keeps the label and button
        // just inside the image's lower-right corner.
        Row(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    end = 8.dp,
                    bottom = 4.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label is fixed white at 10.sp and weight 600, so it relies on the header image
            // for contrast.
            Text(
                text = stringResource(id = R.string.bonus_medal_text_1),
                color = colorResource(id = R.color.white),
                fontSize = 10.sp,
                fontWeight = FontWeight(600),
            )
            // A 2.dp gap separates the label from the help button.
            Spacer(modifier = Modifier.width(2.dp))
            // The click is passed straight through; this header holds no state of its own.
            RoundButton(
                icon = { Text(text = "?") },
                onClicked = onHelpClicked,
            )
        }
    }

}

@Preview(showBackground = true)
@Composable
fun BonusMedalHeaderPreview() {
    BonusMedalHeader(
        bonusMedalReceiveState = BonusMedalReceiveState.DISABLE,
        onHelpClicked = {},
    )
}

@Preview(showBackground = true)
@Composable
fun BonusMedalHeaderEnablePreview() {
    BonusMedalHeader(
        bonusMedalReceiveState = BonusMedalReceiveState.ENABLE,
        onHelpClicked = {},
    )
}

@Preview(showBackground = true)
@Composable
fun BonusMedalHeaderReceivedPreview() {
    BonusMedalHeader(
        bonusMedalReceiveState = BonusMedalReceiveState.RECEIVED,
        onHelpClicked = {},
    )
}
