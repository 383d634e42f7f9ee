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
 * A text-only variant. The basic_pink colour sets it apart from the three buttons that share
 * basic_red at the same size and weight.
 */
@Composable
internal fun ReadBonusMedalDialogButton(modifier: Modifier = Modifier) {
    ComicReadConfirmationDialogButton(modifier = modifier) {
        Text(
            text = stringResource(R.string.freemium_comic_read_confirmation_read_boms_button),
            color = colorResource(R.color.basic_pink),
            fontSize = 15.sp,
            fontWeight = FontWeight.m,
        )
    }
}
