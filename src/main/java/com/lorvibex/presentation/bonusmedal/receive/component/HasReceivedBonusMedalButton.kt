/*
 * Shows a fixed-size rounded button, with the bonus medal icon, that reads as already received. It
 * takes no input, and enabled = false together with the empty onClick keeps it inert.
 */
package com.lorvibex.presentation.bonusmedal.receive.component

import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.BlackBonusMedalIcon
import com.lorvibex.presentation.common.compose.component.RoundedCornerButton

@Composable
fun HasReceivedBonusMedalButton() {
    // Only the disabled background is set because this button is always disabled; it uses the same
    // orange as the receive button.
    val colors = ButtonDefaults.buttonColors(
        contentColor = colorResource(R.color.common_white),
        disabledBackgroundColor = colorResource(R.color.watch_block_button_orange),
    )

    RoundedCornerButton(
        modifier = Modifier.size(width = 96.dp, height = 30.dp),
        buttonColors = colors,
        enabled = false,
        icon = {
            BlackBonusMedalIcon(Modifier.size(16.dp))
        },
        text = stringResource(id = R.string.bonus_medal_has_received_button),
        onClick = {},
    )
}

@Preview(showBackground = true, backgroundColor = 0x010101)
@Composable
private fun HasReceivedBonusMedalButtonPreview() {
    HasReceivedBonusMedalButton()
}
