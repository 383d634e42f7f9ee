/*
 * Shows the same URL-loaded, full-width, cropped banner as the first-coin-purchase banner, but the
 * tap handler is optional.
 */
package com.lorvibex.presentation.freemium.detail.detail.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.lorvibex.utils.ifTrue

@Composable
fun PromotionPointBackEventsBanner(
    imageUrl: String,
    onClick: (() -> Unit)?,
) {
    val context = LocalContext.current
    // As in the other promotion banner, Size.ORIGINAL keeps Coil from resizing the download to the
    // view's bounds.
    val imageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .size(Size.ORIGINAL)
        .build()

    AsyncImage(
        model = imageRequest,
        contentDescription = "PromotionPointBackEventsBanner",
        modifier = Modifier
            .fillMaxWidth()
            // Only clickable when a click handler is given
            .ifTrue(onClick != null) {
                // The non-null assertion relies on ifTrue running this block only when onClick is
                // non-null; a null handler that reached this line would throw.
                Modifier.clickable(onClick = onClick!!)
            },
        contentScale = ContentScale.Crop,
    )
}
