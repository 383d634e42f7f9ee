/*
 * Renders the bonus-medal receive action as a fixed-size rounded button whose clickability follows
 * isNeedBonusMedal. The flag picks both the Material color set and the enabled state, and onClick
 * is passed unchanged to RoundedCornerButton. Two previews show the enabled and the disabled form.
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
fun BonusMedalReceiveButton(
    isNeedBonusMedal: Boolean,
    onClick: () -> Unit,
) {
    // Material buttons draw backgroundColor when enabled and disabledBackgroundColor when
    // disabled, so each branch sets the orange only for the state it will actually be in, and both
    // forms end up with the same background.
    val colors = if (isNeedBonusMedal) {
        ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.watch_block_button_orange),
            contentColor = colorResource(R.color.common_white),
        )
    } else {
        ButtonDefaults.buttonColors(
            contentColor = colorResource(R.color.common_white),
            disabledBackgroundColor = colorResource(R.color.watch_block_button_orange),
        )
    }

    RoundedCornerButton(
        modifier = Modifier.size(width = 90.dp, height = 30.dp),
        buttonColors = colors,
        enabled = isNeedBonusMedal,
        icon = { modifier ->
            BlackBonusMedalIcon(modifier.size(16.dp))
        },
        text = stringResource(id = R.string.bonus_medal_receive_button),
        onClick = onClick,
    )
}

@Preview(showBackground = true, backgroundColor = 0x010101)
@Composable
private fun BonusMedalReceiveButtonPreview() {
    BonusMedalReceiveButton(
        isNeedBonusMedal = true,
        onClick = {},
    )
}

@Preview(showBackground = true, backgroundColor = 0x010101)
@Composable
private fun BonusMedalNotReceiveButtonPreview() {
    BonusMedalReceiveButton(
        isNeedBonusMedal = false,
        onClick = {},
    )
}
