/*
 * Draws the top bar for the comeback mission detail screen. It is a full-width strip in the
 * surface color with a centered title and a close icon tinted in the primary color at its right
 * end. Tapping the icon runs the caller's closeAction.
 */
package com.lorvibex.presentation.comebackmission.detail.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

/**
 * The bar holds no state, so what closing does is left to closeAction. The caller's modifier comes
 * first, ahead of the width, background and padding set here.
 */
@Composable
fun ComebackMissionDetailTopBar(
    modifier: Modifier = Modifier,
    closeAction: () -> Unit,
) {
    // Padding follows background, so the 16dp bands above and below are still filled with the
    // surface color. Both children call align, which overrides TopStart.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = SemanticColor.surface)
            .padding(top = 16.dp, bottom = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Aligned to the whole box, not to the space beside the icon, so the title stays centered
        // on the bar.
        Text(
            text = stringResource(R.string.comebackmissionpage_title),
            modifier = Modifier.align(Alignment.Center),
            color = SemanticColor.labelPrimary,
            style = LorviBexTypography.ComebackMissionDetail.topBar
        )
        // padding(end) sits before clickable, so the 24dp gap to the edge does not respond to
        // taps. Only the icon's own bounds call closeAction.
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 24.dp)
                .clickable(
                    onClick = closeAction
                ),
            colorFilter = ColorFilter.tint(
                color = SemanticColor.primary
            )
        )
    }
}

/**
 * Renders the bar inside LorviBexTheme with a no-op close action.
 */
@Preview
@Composable
private fun ComebackMissionDetailTopBarPreview() {
    LorviBexTheme {
        ComebackMissionDetailTopBar(closeAction = {})
    }
}
