/*
 * Maps a FeatureColorTheme onto FeatureHeader by resolving its primaryFontColor and arrowColor
 * resources into text color and icon tint. It passes padding, title and the click callback through
 * unchanged, and a preview draws it with the default theme.
 */
package com.lorvibex.presentation.home.genrefeature.common.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.home.FeatureColorTheme

@Composable
fun GenreFeatureHeader(
    modifier: Modifier = Modifier,
    horizontalPadding: Dp,
    title: String,
    colorTheme: FeatureColorTheme,
    onAllowClicked: () -> Unit,
) {
    // modifier and horizontalPadding are passed by position, so they depend on FeatureHeader's
    // first two parameters staying in that order.
    FeatureHeader(
        modifier,
        horizontalPadding,
        title = title,
        textColor = colorResource(colorTheme.primaryFontColor),
        iconTint = colorResource(colorTheme.arrowColor),
        onAllowClicked = onAllowClicked
    )
}

@Preview
@Composable
private fun GenreFeatureHeaderPreview() {
    LorviBexTheme {
        GenreFeatureHeader(
            horizontalPadding = 16.dp,
            title = "Title",
            colorTheme = FeatureColorTheme.DEFAULT,
            onAllowClicked = {}
        )
    }
}
