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
 * Matches ReadSpMedalDialogButton and ReadTicketDialogButton in colour, size and weight; only the
 * string differs. Restyle all three together.
 */
@Composable
internal fun ReadFreeMedalDialogButton(modifier: Modifier = Modifier) {
    ComicReadConfirmationDialogButton(modifier = modifier) {
        Text(
            text = stringResource(R.string.freemium_comic_read_confirmation_read_free_medal_button),
            color = colorResource(R.color.basic_red),
            fontSize = 15.sp,
            fontWeight = FontWeight.m,
        )
    }
}
