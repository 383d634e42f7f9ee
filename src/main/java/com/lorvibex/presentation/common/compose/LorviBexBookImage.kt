package com.lorvibex.presentation.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * A book's image loaded from its URL. A cover fills its box and is cropped; other images fit
 * inside it.
 */
@Composable
fun LorviBexBookImage(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    isCover: Boolean = true,
) {
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier,
        contentScale = if (isCover) ContentScale.Crop else ContentScale.Fit,
    )
}
