/*
 * Holds two composable lambdas as shared values so callers can reuse them instead of building new
 * ones. One picks what a Coil SubcomposeAsyncImage shows from its painter state. The other adds
 * fixed empty space at the end of a lazy list.
 */
package com.lorvibex.presentation.simplelp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import coil.compose.SubcomposeAsyncImageContent
import com.lorvibex.R

internal object ComposableSingletons {
  // Shows a grey placeholder until the image has loaded, then the image itself.
  val imageContent: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    val imageState = painter.state
    if (imageState == AsyncImagePainter.State.Empty ||
      imageState is AsyncImagePainter.State.Loading ||
      imageState is AsyncImagePainter.State.Error
    ) {
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .aspectRatio(0.75f)
          .background(colorResource(R.color.gray_f3f3f8), RectangleShape),
      )
    } else if (imageState is AsyncImagePainter.State.Success) {
      SubcomposeAsyncImageContent(contentScale = ContentScale.FillWidth)
    }
  }
  val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(84.dp))
  }
}
