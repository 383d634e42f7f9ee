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
 * Uses 14sp and FontWeight.f, where the other text-only buttons use 15sp and FontWeight.m, so its
 * label renders smaller.
 */
@Composable
internal fun ReadPremiumTicketDialogButton(modifier: Modifier = Modifier) {
    ComicReadConfirmationDialogButton(modifier = modifier) {
        Text(
            text = stringResource(R.string.freemium_comic_read_confirmation_read_premium_button),
            color = colorResource(R.color.basic_orange),
            fontSize = 14.sp,
            fontWeight = FontWeight.f,
        )
    }
}
