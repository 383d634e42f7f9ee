/*
 * Draws a disabled gray rounded button that marks a medal episode as already used, with the medal
 * episode icon at its default size. It takes no parameters, and its click handler does nothing.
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
import com.lorvibex.presentation.common.compose.component.MedalEpisodeIcon
import com.lorvibex.presentation.common.compose.component.RoundedCornerButton

@Composable
fun HasUsedFreeMedalButton() {
    RoundedCornerButton(
        modifier = Modifier.size(width = 90.dp, height = 30.dp),
        buttonColors = ButtonDefaults.buttonColors(
            disabledBackgroundColor = colorResource(R.color.common_gray1),
            disabledContentColor = colorResource(R.color.common_gray4),
        ),
        enabled = false,
        icon = {
            MedalEpisodeIcon()
        },
        text = stringResource(id = R.string.has_used_medal_episode_button),
        onClick = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewHasUsedFreeMedalButton() {
    HasUsedFreeMedalButton()
}
