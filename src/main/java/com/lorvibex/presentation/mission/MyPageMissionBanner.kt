/*
 * Draws a full-width gray banner with an image and a line of text centered side by side, and
 * passes taps on it to onClick. The caller's modifier is applied first, so the caller can add
 * spacing or size around the banner while the fixed fill, click, background and padding still
 * apply after it.
 */
package com.lorvibex.presentation.mission

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
fun MyPageMissionBanner(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // clickable comes before background and padding, so the whole strip can be tapped, including
    // the 8dp vertical padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(colorResource(R.color.gray_300))
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // Aligning the image to the bottom overrides the row's centered vertical alignment for
        // this child only. contentDescription is null, so screen readers skip the image and the
        // text carries the meaning.
        Image(
            painter = painterResource(id = R.drawable.img_mybox_mission),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Bottom),
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(R.string.mybox_mission_banner_text),
            fontSize = 14.sp,
        )
    }
}

@Preview
@Composable
fun MyPageMissionBannerPreview() {
    MyPageMissionBanner(
        onClick = {},
    )
}
