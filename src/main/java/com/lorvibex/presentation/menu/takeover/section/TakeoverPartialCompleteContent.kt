/*
 * Shows a full-screen layout for the partially completed state. A centered label and message sit
 * above a bottom group of two buttons: inquiry first, then back-to-my-page. Both click callbacks
 * come from the caller, and nothing here holds state. The caller's modifier is applied to the
 * outer column before fillMaxSize.
 */
package com.lorvibex.presentation.menu.takeover.section

import com.lorvibex.R
import androidx.compose.foundation.layout.Arrangement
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
fun TakeoverPartialCompleteContent(
    onInquiryClicked: () -> Unit,
    onBackToMyPageClicked: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // weight(1f) gives the text block all the height the button column does not use. This
        // centers the label and message in that space and keeps both buttons at the bottom of the
        // screen.
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.takeover_side_partial_complete_label),
                    color = SemanticColor.labelPrimary,
                    textAlign = TextAlign.Center,
                    style = LorviBexTypography.Takeover.status,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(id = R.string.takeover_side_partial_complete_message),
                    color = SemanticColor.labelPrimary,
                    textAlign = TextAlign.Center,
                    style = LorviBexTypography.Takeover.status,
                )
            }
        }
        // The padding is on this wrapper rather than on each button, so both buttons share the
        // 16dp side insets and the 32dp bottom margin. spacedBy adds 8dp only between the two
        // buttons, not above or below them.
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 32.dp,
            ),
            verticalArrangement = Arrangement
                .spacedBy(8.dp),
        ) {
            TakeoverInquiryButton(
                onClick = onInquiryClicked,
            )
            // No modifier is passed, so the button's default modifier applies. All of its spacing
            // comes from the enclosing column.
            TakeoverBackToMyPageButton(
                onClick = onBackToMyPageClicked,
            )
        }
    }
}
