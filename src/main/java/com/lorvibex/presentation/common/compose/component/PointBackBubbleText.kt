/*
 * Fills the shared BubbleText with the point_back_label string formatted with count, bold text in
 * the bonus medal gradient start color, and white as its color.
 */
package com.lorvibex.presentation.common.compose.component

import com.lorvibex.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.graphics.Color

@Composable
fun PointBackBubbleText(
    count: Int,
    enabled: Boolean = true,
    direction: BubbleDirection = BubbleDirection.CENTER,
) {
    // enabled only reaches BubbleText as showSpacer; direction passes through and is centered by
    // default.
    BubbleText(
        color = Color.White,
        text = stringResource(R.string.point_back_label, count),
        textColor = colorResource(R.color.bonus_medal_receive_gradient_start),
        textStyle = FontWeight.Bold,
        bubbleDirection = direction,
        showSpacer = enabled,
    )
}

/**
 * Previews a count of 50.
 */
@Preview(name = "default")
@Composable
private fun PointBackBubbleTextPreview() {
    PointBackBubbleText(
        count = 50,
        enabled = true,
    )
}
