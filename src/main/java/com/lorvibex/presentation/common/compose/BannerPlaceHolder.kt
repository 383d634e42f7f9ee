/*
 * Draws a full-width box, 120dp high, in the banner placeholder colour with the announcement
 * drawable centred in it. BannerFromRemote shows it while its image is empty, loading or failed.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R

@Composable
fun BannerPlaceHolder() {
    Box(
        modifier = Modifier
            .background(
                color = colorResource(id = R.color.se_banner_place_holder_background),
                shape = RectangleShape
            )
            .fillMaxWidth()
            .height(120.dp),
        contentAlignment = Alignment.Center
    ) {
        // The icon has a null content description, so accessibility services treat it as
        // decoration.
        Image(painter = painterResource(id = R.drawable.ic_drawer_announcement), contentDescription = null)
    }
}
