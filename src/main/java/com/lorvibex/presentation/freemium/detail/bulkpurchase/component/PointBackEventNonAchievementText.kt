/*
 * Draws a red bold bubble whose string resource formats in the given coin count, centred unless
 * another direction is passed.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.BubbleDirection
import com.lorvibex.presentation.common.compose.component.BubbleText

@Composable
fun PointBackEventNonAchievementText(
    count: Int,
    direction: BubbleDirection = BubbleDirection.CENTER,
) {
    // Color.White is passed positionally after named arguments, which Kotlin allows only while it
    // stays in BubbleText's third parameter slot.
    BubbleText(
        color = colorResource(id = R.color.red_100),
        text = stringResource(R.string.product_detail_point_back_event_non_achievement_bubble_text, count),
        Color.White,
        textStyle = FontWeight.Bold,
        bubbleDirection = direction,
        showSpacer = true,
    )
}
