/*
 * Draws a small label: a string resource in bold white 10sp text on an R.color.red background with
 * 2dp rounded corners, plus a preview that renders it with a bare Modifier.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

/**
 * The caller's modifier comes first in the chain, so any size or placement it sets applies to the
 * whole colored box.
 */
@Composable
fun GetSpMedalIfReadTag(
    modifier: Modifier = Modifier,
) {
    // The background is applied before the padding, so the color also fills the 6dp and 2dp inset;
    // swapping the order would leave that inset uncolored.
    Box(
        modifier = modifier
            .background(colorResource(R.color.red), RoundedCornerShape(2.dp))
            .padding(start = 6.dp, top = 2.dp, end = 6.dp, bottom = 2.dp)
    ) {
        Text(
            text = stringResource(R.string.freemium_detail_get_sp_medal_tag_text),
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
@Preview
private fun GetSpMedalIfReadTagPreview() {
    // Passing a bare Modifier matches the default, so the preview shows the tag at its own wrapped
    // size.
    GetSpMedalIfReadTag(Modifier)
}
