/*
 * Draws the mission-cleared label as bold accent-coloured text in a white rounded box with a
 * matching border. Font size, border width and horizontal padding all come from a ClearLabelSize,
 * and one preview is shown for each size.
 */
package com.lorvibex.presentation.mission.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.lorvibex.R

/**
 * 達成済みラベル
 */
@Composable
fun ClearLabel(
    modifier: Modifier = Modifier,
    size: ClearLabelSize
) {
    // The caller's modifier is applied first; background and border come before padding, so the
    // padding sits inside the white fill and border. RoundedCornerShape(10) rounds corners by ten
    // percent of the shorter side.
    Row(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(10))
            .border(size.borderWidth, colorResource(R.color.color_e4007f), RoundedCornerShape(10))
            .padding(horizontal = size.horizontalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses the same colour resource as the border so text and outline match.
        Text(
            text = stringResource(id = R.string.mission_clear),
            color = colorResource(id = R.color.color_e4007f),
            fontSize = size.fontSize,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * The previews differ only in the size passed, one for each ClearLabelSize.
 */
@Preview
@Composable
private fun ClearLabelLargePreview() {
    ClearLabel(
        size = ClearLabelSize.Large
    )
}

@Preview
@Composable
private fun ClearLabelMediumPreview() {
    ClearLabel(
        size = ClearLabelSize.Medium
    )
}

@Preview
@Composable
private fun ClearLabelSmallPreview() {
    ClearLabel(
        size = ClearLabelSize.Small
    )
}
