/*
 * Wraps ComicReadConfirmationButton as the button for reading an episode with a bonus medal. It
 * uses a dark background, a yellow label and bold text so it stands apart from the plain comment
 * button.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.lorvibex.R

@Composable
internal fun ReadBonusMedalButton(
    onClick: () -> Unit,
) {
    // The colours and label come from resources at composition time, and the tap is passed
    // straight through to ComicReadConfirmationButton.
    ComicReadConfirmationButton(
        onClick = onClick,
        backgroundColor = colorResource(id = R.color.black_111111),
        text = stringResource(id = R.string.freemium_read_confirmation_read_episode_by_bonus_medal),
        textColor = colorResource(id = R.color.yellow_ffde03),
        fontWeight = FontWeight.Bold,
    )
}

/**
 * The preview passes an empty click handler, so tapping it in the preview does nothing.
 */
@Preview(showBackground = true, backgroundColor = 0xCCCCCC)
@Composable
private fun PreviewReadBonusMedalButton() {
    ReadBonusMedalButton(
        onClick = { }
    )
}
