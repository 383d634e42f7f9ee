/*
 * Draws a full-width outlined button whose label includes the total volume count and passes taps
 * to the caller's callback; a preview shows it for eleven volumes.
 */
package com.lorvibex.presentation.store.booklist.section

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun AllVolumeButton(
    modifier: Modifier = Modifier,
    totalVolume: Int,
    onClicked: () -> Unit,
) {
    // The caller's modifier is applied first and then extended with fillMaxWidth and a border, so
    // callers cannot narrow the button through it. The border uses the same 3.dp rounded shape as
    // the button so the outline follows its corners.
    Button(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = SemanticColor.divider,
                shape = RoundedCornerShape(3.dp),
            ),
        elevation = null,
        shape = RoundedCornerShape(3.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = SemanticColor.surface,
        ),
        contentPadding = PaddingValues(start = 1.dp, top = 0.dp),
        onClick = onClicked,
    ) {
        Text(
            text = stringResource(R.string.catalog_detail_all_volumes, totalVolume),
            color = SemanticColor.textAccent,
            style = LorviBexTypography.StoreTitleDetail.allVolumes,
        )
    }
}

@Preview
@Composable
fun AllVolumeButtonPreview() {
    // The click callback is a no-op because the preview only renders the button.
    AllVolumeButton(
        totalVolume = 11,
        onClicked = {},
    )
}
