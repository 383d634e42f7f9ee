/*
 * Renders the screen shown after a takeover has finished, with a centered title and body message
 * filling the space above a single button that leads back to my page. The caller supplies the
 * click callback and the outer modifier. The button stays pinned to the bottom because the message
 * area takes all the leftover height.
 */
package com.lorvibex.presentation.menu.takeover.section

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import androidx.compose.material.Text

@Composable
fun TakeoverCompleteContent(
    onBackToMyPageClicked: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // weight(1f) gives this box all the height left after the button is measured, so the
        // message stays vertically centered in the free space and the button sits at the bottom.
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(R.string.takeover_complete_title),
                    style = LorviBexTypography.Takeover.status,
                    color = SemanticColor.labelPrimary,
                    textAlign = TextAlign.Center,
                )
                // 32dp separates the status-styled title from the body text.
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    text = stringResource(R.string.takeover_complete_content),
                    style = LorviBexTypography.Takeover.body,
                    color = SemanticColor.labelPrimary,
                    textAlign = TextAlign.Center,
                )
            }
        }
        // Its modifier starts from a fresh Modifier rather than the caller's, so only the outer
        // Column receives the passed modifier; the 32dp bottom padding keeps the button off the
        // screen edge.
        TakeoverBackToMyPageButton(
            onClick = onBackToMyPageClicked,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
        )
    }
}
