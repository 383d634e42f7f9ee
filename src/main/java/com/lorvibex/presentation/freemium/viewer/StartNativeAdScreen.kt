/*
 * Draws a full-screen overlay on a background color resource, with a centered column that holds a
 * native ad view and a close button below it. The ad helper may be null and is wrapped in
 * StableHolder before it reaches NativeAdView. The button only calls onDismiss, so hiding the
 * overlay is left to the caller.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.ads.core.nativead.NativeAdUiHelper
import com.lorvibex.presentation.common.compose.StableHolder

@Composable
internal fun StartNativeAdScreen(
    nativeAdUiHelper: NativeAdUiHelper?,
    onDismiss: () -> Unit,
) {
    // fillMaxSize makes the Box cover the whole area, so contentAlignment centers the column both
    // vertically and horizontally.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(id = R.color.background_space_black_50)),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 40.dp),
        ) {
            NativeAdView(
                Modifier.fillMaxWidth(),
                StableHolder(nativeAdUiHelper),
            )
            Spacer(
                modifier = Modifier.height(16.dp),
            )
            // RoundedCornerShape(50) is a percentage, so each corner radius is half the button's
            // height and both ends come out fully round.
            Button(
                onClick = onDismiss,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.scarlet),
                    contentColor = colorResource(id = R.color.whiteFull),
                ),
            ) {
                // Vertical padding on the label adds to the button's own content padding, which
                // makes the button taller.
                Text(
                    text = stringResource(id = R.string.word_close),
                    fontWeight = FontWeight.Bold,
                    fontSize = 15.sp,
                    modifier = Modifier.padding(vertical = 14.dp),
                )
            }
        }
    }
}
