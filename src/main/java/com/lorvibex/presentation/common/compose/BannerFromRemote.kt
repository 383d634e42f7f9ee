/*
 * Shows a full-width banner loaded from a URL through Coil, drawing BannerPlaceHolder until the
 * image loads. The caller's modifier gains a background, padding and an optional click handler.
 * The painter state read inside the content lambda then picks the placeholder or the image.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.utils.ifTrue
import androidx.compose.ui.unit.dp

@Composable
fun BannerFromRemote(
    modifier: Modifier = Modifier,
    contentScale: ContentScale,
    horizontalPadding: Dp = 0.dp,
    verticalPadding: Dp = 0.dp,
    imageUrl: String,
    onClick: (() -> Unit)? = null,
) {
    // Size.ORIGINAL decodes the image at its own pixel size, not one fitted to the layout. The
    // background comes before the padding, so the padded margin shows surfaceVariant, and the
    // click modifier after the padding covers only the inset area.
    SubcomposeAsyncImage(
        model = ImageRequest
            .Builder(LocalContext.current)
            .data(imageUrl)
            .size(Size.ORIGINAL)
            .build(),
        contentDescription = "BannerFromRemote",
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = SemanticColor.surfaceVariant,
                shape = RectangleShape
            )
            .padding(horizontal = horizontalPadding)
            .padding(vertical = verticalPadding)
            .ifTrue(onClick != null) { Modifier.clickable { onClick!!.invoke() } },
    ) {
        val state = this.painter.state
        // Empty, Loading and Error all show the same placeholder, so a failed load looks like one
        // still running; contentScale is used only on Success.
        when (state) {
            AsyncImagePainter.State.Empty -> BannerPlaceHolder()
            is AsyncImagePainter.State.Error -> BannerPlaceHolder()
            is AsyncImagePainter.State.Loading -> BannerPlaceHolder()
            is AsyncImagePainter.State.Success -> SubcomposeAsyncImageContent(contentScale = contentScale)
        }
    }
}
