/*
 * Draws the detail screen's top bar as a full-width surface-colored box, with a centered title and
 * a tinted close icon at the end that runs closeAction when tapped. The caller's modifier is
 * applied first, ahead of the width, background and padding set here.
 */
package com.lorvibex.presentation.newusermission.detail.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun NewUserMissionDetailTopBar(
    modifier: Modifier = Modifier,
    closeAction: () -> Unit,
) {
    Box(
        modifier
            .fillMaxWidth()
            .background(color = SemanticColor.surface)
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Title and icon are aligned separately inside the Box, so the title stays centered on the
        // full bar width regardless of the icon.
        Text(
            text = stringResource(id = R.string.new_user_mission_top_bar),
            color = SemanticColor.labelPrimary,
            style = LorviBexTypography.LimitedTimeGifts.top,
            modifier = Modifier.align(Alignment.Center)
        )
        // Padding comes before clickable, so the 24dp end gap lies outside the touch area and only
        // the icon itself responds to taps.
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 24.dp)
                .clickable { closeAction() },
            colorFilter = ColorFilter.tint(SemanticColor.onSurfaceVariant),
        )
    }
}
