/*
 * Renders a green confirmation button with bold white text and the free-medal read label, passing
 * the caller's onClick unchanged to ComicReadConfirmationButton, which owns the layout and the
 * click handling.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.lorvibex.R

@Composable
fun ReadFreeMedalButton(
    onClick: () -> Unit,
) {
    ComicReadConfirmationButton(
        backgroundColor = colorResource(id = R.color.green),
        text = stringResource(id = R.string.freemium_read_confirmation_read_episode_by_free_medal),
        textColor = colorResource(id = R.color.white),
        fontWeight = FontWeight.Bold,
        onClick = onClick,
    )
}
