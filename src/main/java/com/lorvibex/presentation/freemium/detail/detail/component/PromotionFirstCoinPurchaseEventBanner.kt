/*
 * Loads a banner from a URL with Coil and shows it full width and tappable, cropping it to fill
 * its bounds.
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

@Composable
fun PromotionFirstCoinPurchaseEventBanner(
    imageUrl: String,
    onClickPromotionFirstCoinPurchaseEventBanner: () -> Unit,
) {
    val context = LocalContext.current
    // Size.ORIGINAL asks Coil to decode the image at its own pixel size instead of scaling it down
    // to the view's bounds.
    val imageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .size(Size.ORIGINAL)
        .build()

    // Crop scales the image until it covers the full width and cuts off whatever overflows the
    // height.
    AsyncImage(
        model = imageRequest,
        contentDescription = "promotionFirstCoinPurchaseEventBanner",
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClickPromotionFirstCoinPurchaseEventBanner() },
        contentScale = ContentScale.Crop,
    )
}
