/*
 * Shows the mission detail banner image in the bounds the caller's modifier sets, and
 * ContentScale.Crop scales it to cover them while keeping its aspect ratio and trimming the
 * overflow.
 */
package com.lorvibex.presentation.newusermission.detail.section

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun NewUserMissionBanner(
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painterResource(id = R.drawable.new_user_mission_detail_img),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}
