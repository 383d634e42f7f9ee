/*
 * Draws a red label with 2dp rounded corners that holds bold white 10sp text from a string
 * resource. A preview function renders it with a bare Modifier. The caller's modifier starts the
 * chain, so any size or offset it adds lies outside the red fill.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import androidx.compose.ui.graphics.Color

@Composable
fun GetSpMedalIfReadTag(
    modifier: Modifier = Modifier,
) {
    // The background is set before the padding, so the red fill also covers the 6dp side and 2dp
    // top and bottom inset around the text. TopStart alignment only matters when the caller's
    // modifier makes the box larger than the text.
    Box(
        modifier = modifier
            .background(
                colorResource(R.color.red),
                shape = RoundedCornerShape(2.dp)
            )
            .padding(start = 6.dp, top = 2.dp, end = 6.dp, bottom = 2.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = stringResource(id = R.string.episode_list_user_get_point),
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
@Preview
fun GetSpMedalIfReadTagPreview() {
    // Passing a bare Modifier is the same as the default, so the preview shows the tag at its
    // natural size.
    GetSpMedalIfReadTag(modifier = Modifier)
}
