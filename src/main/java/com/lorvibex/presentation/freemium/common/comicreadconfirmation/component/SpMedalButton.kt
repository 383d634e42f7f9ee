/*
 * Renders a white confirmation button with blue text for the get-sp-medals label and passes
 * fontWeight as null instead of bold, so the label's weight depends on how
 * ComicReadConfirmationButton treats null.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.lorvibex.R

@Composable
fun SpMedalButton(
    onClick: () -> Unit,
) {
    ComicReadConfirmationButton(
        backgroundColor = colorResource(id = R.color.white),
        text = stringResource(id = R.string.freemium_read_confirmation_get_sp_medals),
        textColor = colorResource(id = R.color.blue),
        fontWeight = null,
        onClick = onClick,
    )
}
