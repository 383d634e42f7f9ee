/*
 * Loads a banner from imageUrl at its original pixel size with Coil, then crops it to fill the
 * width left after 8dp side padding. Tapping is tied to targetUrl only through isLink. The URL
 * itself is never passed to onComicDetailBannerClicked, so the caller must already know the
 * target.
 */
package com.lorvibex.presentation.freemium.detail.detail.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.lorvibex.utils.ifTrue

@Composable
fun FreemiumComicDetailBanner(
    imageUrl: String,
    targetUrl: String?,
    onComicDetailBannerClicked: () -> Unit,
) {
    val context = LocalContext.current
    // Null and empty targetUrl both make isLink false; it is the condition handed to ifTrue
    // together with the clickable modifier.
    val isLink = !targetUrl.isNullOrEmpty()

    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(imageUrl)
            .size(Size.ORIGINAL)
            .build(),
        contentDescription = "banner",
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp)
            .ifTrue(isLink) {
                Modifier.clickable { onComicDetailBannerClicked() }
            },
        contentScale = ContentScale.Crop,
    )
}
