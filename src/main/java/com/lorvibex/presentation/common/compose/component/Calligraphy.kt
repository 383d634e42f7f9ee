package com.lorvibex.presentation.common.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.SubcomposeAsyncImage

@Composable
fun Calligraphy(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    contentDescription: String? = null,
) {
    // imageUrl and contentDescription may be null and are passed on as they are, with the
    // placeholder shown while loading.
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier,
        loading = {
            CalligraphyPlaceHolder()
        },
    )
}
