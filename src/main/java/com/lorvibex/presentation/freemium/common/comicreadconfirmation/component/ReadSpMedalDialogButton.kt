package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.lorvibex.R

/**
 * Styled the same as ReadFreeMedalDialogButton and ReadTicketDialogButton, so a visual change here
 * usually belongs in all three.
 */
@Composable
internal fun ReadSpMedalDialogButton(modifier: Modifier = Modifier) {
    ComicReadConfirmationDialogButton(modifier = modifier) {
        Text(
            text = stringResource(R.string.freemium_comic_read_confirmation_read_sp_medal_button),
            color = colorResource(R.color.basic_red),
            fontSize = 15.sp,
            fontWeight = FontWeight.m,
        )
    }
}
