/*
 * Shows a fixed drawable as a full-width, tappable banner, inset by 8dp on each side and clipped
 * to 4dp rounded corners. Unlike the V1 banner, it accepts a caller modifier, which is applied
 * before its own.
 */
package com.lorvibex.presentation.freemium.detail.detail.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R

@Composable
fun NewUserMissionBannerV2(
    modifier: Modifier = Modifier,
    onNewUserMissionBannerClicked: () -> Unit,
) {
    // Padding is applied before clip and clickable, so the corners are rounded on the inset image
    // and the 8dp side margins do not respond to taps.
    Image(
        painter = painterResource(R.drawable.new_user_mission_banner_v2),
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 8.dp,
            )
            .clip(RoundedCornerShape(4.dp))
            .clickable { onNewUserMissionBannerClicked() },
        contentScale = ContentScale.FillWidth,
    )
}
