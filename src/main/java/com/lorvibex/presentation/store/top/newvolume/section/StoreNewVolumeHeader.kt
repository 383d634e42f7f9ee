/*
 * Builds the heading row for the new-volume store section: a small tag, the section title and a
 * forward arrow, placed left to right across the full width and vertically centered. Only the
 * arrow calls onClicked. The tag and title have no click handling of their own, and the caller's
 * modifier applies to the whole row.
 */
package com.lorvibex.presentation.store.top.newvolume.section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.ForwardArrow
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.store.common.component.TagItem

/**
 * Passes TagItem its arguments by position: the default modifier, 4 by 2 dp padding, the localized
 * label, a false flag, then the primary and surface colors. Their meaning depends on the order of
 * TagItem's parameters.
 */
@Composable
private fun NewTag() {
    val label = stringResource(id = R.string.new_volume_header_tag)
    TagItem(
        Modifier,
        PaddingValues(horizontal = 4.dp, vertical = 2.dp),
        label,
        false,
        SemanticColor.primary,
        SemanticColor.surface,
    )
}

@Composable
fun StoreNewVolumeHeader(
    modifier: Modifier = Modifier,
    onClicked: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NewTag()
        Spacer(modifier = Modifier.width(4.dp))
        // The title color comes from a color resource, not from SemanticColor like the tag. The
        // end padding keeps at least 8 dp between the title and the arrow.
        Text(
            text = stringResource(id = R.string.new_volume_header_title),
            color = colorResource(id = R.color.text_black),
            modifier = Modifier.padding(end = 8.dp),
            style = LorviBexTypography.featureTitle,
        )
        // The weighted spacer takes all the leftover width, which pushes the 40 dp arrow to the
        // end of the row.
        Spacer(modifier = Modifier.weight(1f))
        ForwardArrow(
            modifier = Modifier.size(40.dp),
            onClick = onClicked,
        )
    }
}

@Preview
@Composable
private fun StoreNewVolumeHeaderPreview() {
    // The preview is wrapped in LorviBexTheme so the header renders inside the app theme.
    LorviBexTheme {
        StoreNewVolumeHeader(onClicked = {})
    }
}
