/*
 * Wraps TakeoverBaseButton with the submit label and the primary button color. Unlike the inquiry
 * button, it passes the caller's enabled flag through to the base button. The caller therefore
 * decides when submission is allowed.
 */
package com.lorvibex.presentation.menu.takeover.section

import com.lorvibex.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.menu.takeover.component.TakeoverBaseButton

@Composable
fun TakeoverSubmitButton(
    enabled: Boolean,
    onSubmitClicked: () -> Unit,
) {
    TakeoverBaseButton(
        text = stringResource(id = R.string.takeover_menu_side_submit_button_text),
        backgroundColor = SemanticColor.Button.primary,
        onClick = onSubmitClicked,
        enabled = enabled,
    )
}
