/*
 * Shows a mission dialog's header image, loaded from a URL with Coil at full width and cropped.
 * Until a decoded image exists it draws the header placeholder. The content lambda switches on the
 * painter state, so empty and failed loads keep the placeholder too.
 */
package com.lorvibex.presentation.mission.section

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import coil.size.Size
import com.lorvibex.presentation.mission.component.MissionDialogHeaderPlaceHolder

@Composable
fun MissionDialogHeader(
    imageUrl: String
) {

    SubcomposeAsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .size(Size.ORIGINAL)
            .build(),
        contentDescription = "MissionDialogHeader",
        modifier = Modifier.fillMaxWidth(),
        content = {
            when (painter.state) {
                // Empty, Error and Loading share one branch, so a failed load shows only the
                // placeholder, never an error image.
                AsyncImagePainter.State.Empty,
                is AsyncImagePainter.State.Error,
                is AsyncImagePainter.State.Loading -> {
                    MissionDialogHeaderPlaceHolder()
                }
                is AsyncImagePainter.State.Success -> {
                    SubcomposeAsyncImageContent(
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    )
}
