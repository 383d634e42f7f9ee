/*
 * Supplies the takeover screen's back button: the shared base button, filled with the takeover
 * button background and labeled with the back string resource. The click action and modifier pass
 * straight through.
 */
package com.lorvibex.presentation.menu.takeover.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.menu.takeover.component.TakeoverBaseButton

@Composable
fun TakeoverBackToMyPageButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // enabled is not passed, so the base button's default keeps this button always enabled.
    TakeoverBaseButton(
        text = stringResource(R.string.presentation_takeover_button_back),
        backgroundColor = SemanticColor.Takeover.buttonBackground,
        onClick = onClick,
        modifier = modifier,
    )
}
