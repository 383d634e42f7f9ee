/*
 * Supplies the content lambda for a Coil subcomposed async image, choosing what to draw from the
 * painter state: CalligraphyPlaceHolder until an image has loaded, then the loaded image cropped
 * to fill with a thin gray rectangular border.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import com.lorvibex.R

@Suppress("ObjectPropertyName")
object `ComposableSingletons$CalligraphyKt` {
  internal val `lambda-1`: @Composable (SubcomposeAsyncImageScope.() -> Unit) = {
    when (painter.state) {
      // A failed load also shows the placeholder, so an error looks the same as a load still in
      // progress.
      AsyncImagePainter.State.Empty,
      is AsyncImagePainter.State.Loading,
      is AsyncImagePainter.State.Error ->
        CalligraphyPlaceHolder()
      is AsyncImagePainter.State.Success ->
        SubcomposeAsyncImageContent(
          modifier = Modifier.border(0.5.dp, colorResource(R.color.gray_e0e0e0), RectangleShape),
          contentScale = ContentScale.Crop,
        )
    }
  }
}
