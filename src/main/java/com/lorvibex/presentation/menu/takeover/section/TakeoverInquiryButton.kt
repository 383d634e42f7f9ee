/*
 * Wraps TakeoverBaseButton with the inquiry label and the primary button color, and forwards the
 * click callback unchanged. No enabled flag is passed, so the base button's default applies.
 */
package com.lorvibex.presentation.menu.takeover.section

import com.lorvibex.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.menu.takeover.component.TakeoverBaseButton

@Composable
fun TakeoverInquiryButton(
    onClick: () -> Unit,
) {
    TakeoverBaseButton(
        text = stringResource(id = R.string.takeover_side_to_inquiry_button_text),
        backgroundColor = SemanticColor.Button.primary,
        onClick = onClick,
    )
}
