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
 * Shares basic_red, 15sp and FontWeight.m with the free and sp medal buttons. Only the string
 * resource tells them apart.
 */
@Composable
internal fun ReadTicketDialogButton(modifier: Modifier = Modifier) {
    ComicReadConfirmationDialogButton(modifier = modifier) {
        Text(
            text = stringResource(R.string.freemium_comic_read_confirmation_read_ticket_button),
            color = colorResource(R.color.basic_red),
            fontSize = 15.sp,
            fontWeight = FontWeight.m,
        )
    }
}
