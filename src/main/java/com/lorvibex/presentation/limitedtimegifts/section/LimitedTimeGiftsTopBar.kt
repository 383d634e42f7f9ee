/*
 * Draws a full-width bar in the surface color with the title centered on one line and a tinted
 * close icon at the right edge. Tapping the icon calls closeAction. The caller's modifier is
 * applied first, so its settings come before the width, background and vertical padding set here.
 */
package com.lorvibex.presentation.limitedtimegifts.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.Image
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun LimitedTimeGiftsTopBar(
    modifier: Modifier = Modifier,
    title: String,
    closeAction: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(SemanticColor.surface, shape = RectangleShape)
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The title is centered across the whole box width, not just the space left of the icon. A
        // title too long for one line ends in an ellipsis.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = title,
            color = SemanticColor.labelPrimary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = LorviBexTypography.LimitedTimeGifts.top
        )
        // Padding is applied before clickable, so the 24dp end gap sits outside the tappable area
        // of the icon.
        Image(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 24.dp)
                .clickable(
                    onClick = { closeAction() }
                ),
            painter = painterResource(id = R.drawable.ic_auth_tab_close),
            colorFilter = ColorFilter.tint(SemanticColor.onSurfaceVariant),
            contentDescription = null,
        )
    }
}
