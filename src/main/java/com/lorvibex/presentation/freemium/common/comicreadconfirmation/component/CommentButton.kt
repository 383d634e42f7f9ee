/*
 * Wraps ComicReadConfirmationButton as the button that opens comments, with a white background,
 * grey label and the default weight. The label comes from string resources, and the tap is passed
 * through unchanged.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.lorvibex.R

@Composable
internal fun CommentButton(
    onClick: () -> Unit,
) {
    // Passing fontWeight as null keeps the label at the style's default weight, unlike the bold
    // bonus medal button.
    ComicReadConfirmationButton(
        onClick = onClick,
        backgroundColor = colorResource(id = R.color.white),
        text = stringResource(id = R.string.freemium_read_confirmation_open_comments),
        textColor = colorResource(id = R.color.gray_444444),
        fontWeight = null,
    )
}
