/*
 * Shows a fixed drawable as a full-width, tappable banner that calls the given callback on each
 * click; it takes no other data.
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
fun NewUserMissionBanner(
    onNewUserMissionBannerClicked: () -> Unit,
) {
    // FillWidth scales the image to the available width and lets its height follow the aspect
    // ratio; a null contentDescription marks it as decorative for accessibility services.
    Image(
        painter = painterResource(id = R.drawable.comic_detail_mission_banner),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onNewUserMissionBannerClicked),
        contentScale = ContentScale.FillWidth,
    )
}
