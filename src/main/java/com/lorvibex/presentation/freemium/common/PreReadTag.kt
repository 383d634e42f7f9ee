/*
 * Renders a more compact label in the same style as GetSpMedalIfReadTag: a string resource in 8sp
 * bold white text on an R.color.red background with 2dp rounded corners and an even 2dp inset.
 */
package com.lorvibex.presentation.freemium.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
fun PreReadTag(
    modifier: Modifier = Modifier,
) {
    // The background comes before the padding here as well, so the fill reaches under the 2dp
    // inset on every side.
    Box(
        modifier = modifier
            .background(colorResource(R.color.red), RoundedCornerShape(2.dp))
            .padding(2.dp)
    ) {
        // No maxLines is set, so a long string wraps and the tag grows taller.
        Text(
            text = stringResource(R.string.freemium_detail_preread_tag_text),
            color = Color.White,
            fontSize = 8.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
