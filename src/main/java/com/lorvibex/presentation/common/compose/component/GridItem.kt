/*
 * Lays out one clickable grid cell, with a cover image and overlay badges above a themed title.
 * The outer Box takes the caller's modifier, and the inner Column holds the click handler, so a
 * tap on the image or the title counts as one click. Inside the Column, a Box stacks the image,
 * the revenue badge and an optional webtoon badge in drawing order.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import com.lorvibex.presentation.common.compose.RoundedCornerShapeVariant
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.home.FeatureColorTheme

@Composable
fun GridItem(
    modifier: Modifier = Modifier,
    title: String,
    maxLines: Int,
    imageUrl: String,
    comicType: ComicUiModel.ComicType,
    isWebtoon: Boolean = false,
    theme: FeatureColorTheme = FeatureColorTheme.DEFAULT,
    onItemClicked: () -> Unit,
) {
    Box(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .clickable(onClick = onItemClicked),
        ) {
            Box(
                modifier = Modifier.align(Alignment.CenterHorizontally),
            ) {
                // The aspect ratio 0.707483 makes the height about 1.41 times the width, so a
                // 100dp-wide image is about 141dp tall.
                Calligraphy(
                    modifier = Modifier.aspectRatio(0.707483f),
                    imageUrl = imageUrl,
                    null,
                )

                // This is drawn after the image, so it sits on top of it.
                RevenueModelIcon(
                    comicType,
                    RoundedCornerShapeVariant.BOTTOM_END,
                )

                // isWebtoon defaults to false, so this badge appears only when a caller asks for
                // it; it is pinned to the top-end corner.
                if (isWebtoon) {
                    WebtoonIcon(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                    )
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            // The color comes from the theme's resource, and titles longer than maxLines are cut
            // off with an ellipsis.
            Text(
                text = title,
                color = colorResource(id = theme.primaryFontColor),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
            )
        }
    }
}
