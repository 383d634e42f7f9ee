/*
 * Renders one comic tile for a grid. A cover image can have overlays stacked on it, and a title of
 * at most two lines sits below. The image and title form a single click target that calls
 * onItemClicked. The preview shows the tile with a long title, an icon and the badge.
 */
package com.lorvibex.presentation.freemium.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexBookImage
import com.lorvibex.presentation.common.compose.LorviBexTheme

/**
 * The caller sizes the tile through modifier, and the inner column is pinned to the top center of
 * that box.
 */
@Composable
fun ComicGridItem(
    modifier: Modifier = Modifier,
    title: String,
    imageUrl: String,
    iconRes: Int?,
    showBadge: Boolean = false,
    onItemClicked: () -> Unit,
) {
    Box(
        modifier = modifier,
    ) {
        // clickable is on the column rather than the outer box. Only the area that the image and
        // title fill reacts to taps.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .clickable(onClick = onItemClicked),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Children of this Box are drawn in order, so the icon and badge render over the
            // cover.
            Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                // An aspect ratio of 0.707483 makes the height about 1.41 times the width. For
                // example, 100.dp wide gives about 141.dp tall.
                LorviBexBookImage(
                    modifier = Modifier.aspectRatio(0.707483f),
                    imageUrl = imageUrl,
                )
                // A null iconRes draws no icon. Otherwise the icon sits at the default top-start
                // corner, with its bottom-end corner rounded by 2.dp.
                iconRes?.let {
                    Image(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        modifier = Modifier.clip(RoundedCornerShape(bottomEnd = 2.dp))
                    )
                }
                // The badge is a fixed drawable pinned to the top-end corner, opposite the icon.
                if (showBadge) {
                    Image(
                        painter = painterResource(id = R.drawable.im_trial_badge),
                        contentDescription = null,
                        modifier = Modifier.align(alignment = Alignment.TopEnd)
                    )
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            // Long titles are cut after two lines and end with an ellipsis.
            Text(
                text = title,
                color = colorResource(id = R.color.cc_black),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/**
 * This is for previews only; the tile is wrapped in the app theme so its colors and resources
 * resolve.
 */
@Preview
@Composable
fun PreviewComicGridItem() {
    LorviBexTheme {
        ComicGridItem(
            title = "タイトルタイトルタイトルタイトルタイトル",
            imageUrl = "",
            iconRes = R.drawable.ic_pickup,
            showBadge = true,
            onItemClicked = {}
        )
    }
}
