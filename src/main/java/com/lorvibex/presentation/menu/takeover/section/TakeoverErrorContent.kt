/*
 * Renders the screen shown when a takeover fails, with a centered failure title and explanation
 * filling the space above two stacked buttons: one for an inquiry and one for returning to my
 * page. It follows the completion screen's layout but puts 40dp instead of 32dp between title and
 * body and adds a button.
 */
package com.lorvibex.presentation.menu.takeover.section

import androidx.compose.foundation.layout.Arrangement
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
fun TakeoverErrorContent(
    onInquiryClicked: () -> Unit,
    onBackToMyPageClicked: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // weight(1f) hands this box the height left after the button column is measured, so the
        // message is centered in the free area and the buttons stay at the bottom.
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(R.string.takeover_failed_description),
                    style = LorviBexTypography.Takeover.status,
                    color = SemanticColor.labelPrimary,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(40.dp))
                Text(
                    text = stringResource(R.string.takeover_failed_content),
                    style = LorviBexTypography.Takeover.body,
                    color = SemanticColor.labelPrimary,
                    textAlign = TextAlign.Center,
                )
            }
        }
        // Both buttons share this side and bottom padding, and spacedBy puts 8dp between them.
        // Because the inquiry button comes first, it sits above the back button.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            TakeoverInquiryButton(onInquiryClicked)
            TakeoverBackToMyPageButton(onBackToMyPageClicked)
        }
    }
}
