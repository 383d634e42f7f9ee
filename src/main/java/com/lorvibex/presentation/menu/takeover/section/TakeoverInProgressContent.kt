/*
 * Renders a full-screen status layout: a centered label and message fill the space above a
 * back-to-my-page button at the bottom. The caller supplies the click callback and the modifier,
 * which is applied to the outer column before fillMaxSize. The composable holds no state of its
 * own.
 */
package com.lorvibex.presentation.menu.takeover.section

import com.lorvibex.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun TakeoverInProgressContent(
    onBackToMyPageClicked: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // weight(1f) gives this box all the height the button does not use. That keeps the text
        // centered in the remaining space and pushes the button to the bottom edge. Without it,
        // the button would sit directly under the text.
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.takeover_side_in_progress_label),
                    color = SemanticColor.labelPrimary,
                    textAlign = TextAlign.Center,
                    style = LorviBexTypography.Takeover.status,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(id = R.string.takeover_side_in_progress_message),
                    color = SemanticColor.labelPrimary,
                    textAlign = TextAlign.Center,
                    style = LorviBexTypography.Takeover.body,
                )
            }
        }
        // Unweighted children of a Column are measured first at their own height. The weighted box
        // then takes what is left, so this button always ends up below the text, inset 16dp at the
        // sides and 32dp from the bottom.
        TakeoverBackToMyPageButton(
            onClick = onBackToMyPageClicked,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 32.dp,
            ),
        )
    }
}
