/*
 * Draws a small rounded pill in the medal_tag color that holds two 10sp semibold labels side by
 * side, both taken from string resources. The first label sits directly on the pill in white. The
 * second gets its own white rounded box, so it reads as an inset badge inside the pill. It takes
 * no parameters and keeps no state, so every call renders the same tag.
 */
package com.lorvibex.presentation.freemium.viewer.page.recommend

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
fun MedalTag() {
    // The pill background uses medal_tag and the second label reverses it, with medal_tag text on
    // a Color.White fill. Change both colors together or the second label loses contrast.
    Row(
        modifier = Modifier
            .background(colorResource(R.color.medal_tag), RoundedCornerShape(2.dp))
            .padding(2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This label has no background of its own, so the pill's medal_tag fill shows behind the
        // white text.
        Text(
            text = stringResource(R.string.freemium_viewer_page_recommend_medal_tag_top_text),
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // The 2dp gap keeps the second label's white box from touching the first label.
        Spacer(modifier = Modifier.width(2.dp))
        // Only horizontal padding is added here because the pill's 2dp padding already gives the
        // vertical inset.
        Text(
            text = stringResource(R.string.freemium_viewer_page_recommend_medal_tag_bottom_text),
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(2.dp))
                .padding(horizontal = 2.dp),
            color = colorResource(R.color.medal_tag),
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
