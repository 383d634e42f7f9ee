/*
 * Shows a full-width decorative header image whose drawable is picked from a colour name and a
 * tablet flag. The image scales to fill the width while keeping its aspect ratio, and it has no
 * content description, so accessibility services skip it.
 */
package com.lorvibex.presentation.woman.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun ForWomanFeatureHeader(
    tablet: Boolean,
    headerType: String,
) {
    Image(
        painter = painterResource(
            id = when (headerType) {
                "pink" -> if (tablet) {
                    R.drawable.woman_feature_header_pink_tablet
                } else {
                    R.drawable.woman_feature_header_pink
                }
                "blue" -> if (tablet) {
                    R.drawable.woman_feature_header_blue_tablet
                } else {
                    R.drawable.woman_feature_header_blue
                }
                else -> if (tablet) {
                    R.drawable.woman_feature_header_pink_tablet
                } else {
                    R.drawable.woman_feature_header_pink
                }
            }
        ),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
    )
}
