/*
 * Shows an event banner loaded from a URL with Coil, cropped to fill a full-width strip 92 dp
 * tall. A gray background is drawn behind the image, so it shows while the image loads or when no
 * image is drawn, such as for a null URL. With a null content description, accessibility services
 * treat the image as decorative.
 */
package com.lorvibex.presentation.menu.promotionevents.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lorvibex.R

@Composable
fun EventBannerImage(
    imageUrl: String?,
) {
    AsyncImage(
        model =
            ImageRequest
                .Builder(LocalContext.current)
                .data(data = imageUrl)
                .build(),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier =
            Modifier
                .height(92.dp)
                .fillMaxWidth()
                .background(
                    color = colorResource(id = R.color.gray_cdcdcd),
                    shape = RectangleShape,
                ),
    )
}
