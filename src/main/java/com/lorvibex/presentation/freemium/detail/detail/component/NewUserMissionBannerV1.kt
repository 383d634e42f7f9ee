/*
 * Shows a fixed drawable as a full-width, tappable banner; FillWidth scales the image to the
 * available width and keeps its aspect ratio, so the height follows the image's proportions. No
 * modifier parameter is exposed, so callers cannot adjust its layout.
 */
package com.lorvibex.presentation.freemium.detail.detail.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun NewUserMissionBannerV1(
    onNewUserMissionBannerClicked: () -> Unit,
) {
    Image(
        painter = painterResource(R.drawable.new_user_mission_banner_v1),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onNewUserMissionBannerClicked() },
        contentScale = ContentScale.FillWidth,
    )
}
