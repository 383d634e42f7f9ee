/*
 * Shows a guidance image on a light gray area. Coil's subcompose image loads the image, showing a
 * loading screen while it is empty or loading, and a centered error message if loading fails. Once
 * the image loads, it is sized in pixels to fit the padded area while keeping its aspect ratio.
 * That size is then converted to dp. A tap passes the page URL to the caller, but only when the
 * URL is not blank.
 */
package com.lorvibex.presentation.freemium.viewer.page

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LoadingScreen
import kotlin.math.min

@Composable
internal fun GuidancePage(
    page: GuidancePage,
    padding: PaddingValues = PaddingValues(0.dp),
    onGuideImageClicked: (String) -> Unit,
) {
    // The gray background is applied first, so it covers the caller's padding as well as the extra
    // 8 dp inset inside it.
    BoxWithConstraints(
        modifier = Modifier
            .background(colorResource(R.color.gray_f7f7f7))
            .padding(padding)
            .fillMaxSize()
            .padding(8.dp)
    ) {
        // These constraints are in pixels and already exclude both paddings, which matches the
        // drawable's intrinsic pixel size used for scaling below.
        val maxWidth = constraints.maxWidth
        val maxHeight = constraints.maxHeight
        
        SubcomposeAsyncImage(
            model = page.imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        ) {
            val painterState = this.painter.state
            
            // Every painter state maps to exactly one branch, and Empty shares the loading screen
            // with Loading.
            when (painterState) {
                is AsyncImagePainter.State.Empty,
                is AsyncImagePainter.State.Loading -> {
                    LoadingScreen()
                }
                
                is AsyncImagePainter.State.Error -> {
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier.fillMaxSize()
                    ) {
                        Text(
                            text = stringResource(R.string.viewer_load_error_message),
                            fontSize = 13.sp,
                            color = colorResource(R.color.secondaryText),
                        )
                    }
                }
                
                is AsyncImagePainter.State.Success -> {
                    val drawable = painterState.result.drawable
                    
                    // Fit the image inside the available space, keeping its aspect ratio
                    val scale = if (drawable.intrinsicWidth != 0 && drawable.intrinsicHeight != 0) {
                        // Example: a 1000x600 px area and a 500x500 image give ratios of 2.0 and
                        // 1.2. Taking the minimum, 1.2, yields 600x600 px, which fills the height
                        // and leaves horizontal space.
                        val widthRatio: Float = maxWidth.toFloat() / drawable.intrinsicWidth.toFloat()
                        val heightRatio: Float = maxHeight.toFloat() / drawable.intrinsicHeight.toFloat()
                        min(widthRatio, heightRatio)
                    } else {
                        // A zero intrinsic dimension would make the ratio infinite, so scale 0 is
                        // used instead and the image is laid out at zero size.
                        0f
                    }
                    // Size is in pixels and is converted with the current density below, so the
                    // on-screen size matches the computed pixels.
                    val imageSize = Size(drawable.intrinsicWidth * scale, drawable.intrinsicHeight * scale)
                    SubcomposeAsyncImageContent(
                        modifier = Modifier
                            .clickable(enabled = page.url.isNotBlank()) {
                                onGuideImageClicked(page.url)
                            }
                            .size(with(LocalDensity.current) { imageSize.toDpSize() }),
                    )
                }
            }
        }
    }
}
