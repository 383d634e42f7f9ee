/*
 * Draws a small tag holding one line of black 10sp semibold text from a string resource, on a
 * resource-colored background with 2dp rounded corners and 2dp of inner padding.
 */
package com.lorvibex.presentation.freemium.viewer.page.recommend

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import androidx.compose.ui.graphics.Color

@Composable
fun BeginningEpisodeFreeTag() {
    // The background is applied before the padding, so the colored fill also covers the 2dp gap
    // around the text rather than sitting only behind it.
    Row(
        modifier = Modifier
            .background(
                colorResource(R.color.gray_f4f6fa),
                RoundedCornerShape(2.dp)
            )
            .padding(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.free_tag_label_first_episode_plus_text),
            color = Color.Black,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
