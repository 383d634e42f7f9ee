/*
 * Draws a red tag with 2dp rounded corners and a bold white 8sp label from a string resource. Its
 * text is smaller than in GetSpMedalIfReadTag, and its inset is an even 2dp on every side.
 */
package com.lorvibex.presentation.freemium.detail.episode.component

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
fun PreReadTag(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied before the background, so any size or offset it sets
    // encloses the red fill. If that makes the box larger than the label, TopStart keeps the text
    // in the corner.
    Box(
        modifier = modifier
            .background(
                colorResource(R.color.red),
                shape = RoundedCornerShape(2.dp)
            )
            .padding(2.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = stringResource(id = R.string.episode_list_preread),
            color = Color.White,
            fontSize = 8.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
