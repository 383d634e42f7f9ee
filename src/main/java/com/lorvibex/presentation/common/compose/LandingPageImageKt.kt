/*
 * Loads a remote image with Coil and picks what to show from the painter state. While the image is
 * empty, loading or failed, a placeholder box in the landing-page colour holds a fixed ratio. Once
 * the image loads, it is drawn scaled to full width at its own proportions. A click handler is
 * requested only for the loaded image and only when clickable is true.
 */
@file:JvmName("LandingPageImageKt")

package com.lorvibex.presentation.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.utils.ifTrue

@Composable
fun LandingPageImage(
    imageUrl: String,
    clickable: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Error shares the placeholder branch, so a failed load looks the same as one still in
        // progress.
        when (painter.state) {
            AsyncImagePainter.State.Empty,
            is AsyncImagePainter.State.Loading,
            is AsyncImagePainter.State.Error -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(DefaultAspectRatio)
                        .background(SemanticColor.LandingPage.placeHolder)
                )
            }

            is AsyncImagePainter.State.Success -> {
                // When clickable is false, no click modifier is requested. When clickable is true
                // but onClick is null, taps are accepted but do nothing.
                Modifier
                    .ifTrue(clickable) {
                        Modifier.clickable { onClick?.invoke() }
                    }
                    .let { clickableModifier ->
                        SubcomposeAsyncImageContent(
                            modifier = clickableModifier,
                            contentScale = ContentScale.FillWidth,
                        )
                    }
            }
        }
    }
}

/**
 * The ratio is width divided by height, so a 360dp-wide placeholder is 480dp tall.
 */
private const val DefaultAspectRatio = 0.75f
