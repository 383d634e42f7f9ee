/*
 * Draws one fixed-size, tappable offer card. The top holds an image on a gradient, and below it
 * sit the name, a point amount and a free label. The card keeps no state of its own: every change
 * comes from recomposing with new arguments, and taps go back to the caller through onClick. The
 * preview places the two layouts that showPointLabel selects side by side.
 */
package com.lorvibex.fragments.menu.compose.list.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.PointIcon
import coil.compose.SubcomposeAsyncImage

/**
 * showPointLabel only toggles the small text label next to the point icon, while the icon and the
 * point number always show. onClick defaults to a no-op, but the clickable modifier is applied
 * either way, so the card still reacts to taps.
 */
@Composable
internal fun OfferCell(
    name: String,
    point: Int,
    imageUrl: String?,
    showPointLabel: Boolean,
    onClick: () -> Unit = {},
) {
    // The fixed 122 by 201 dp size keeps cards the same size in a row whatever the name or image.
    // The image box below uses 121 dp of that height, leaving 80 dp for the text column.
    Column(
        modifier = Modifier
            .width(122.dp)
            .height(201.dp)
            .background(colorResource(R.color.color_1_of_row_background), RoundedCornerShape(14.dp))
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the top corners are rounded so the gradient follows the card's 14 dp top corners,
        // while its lower edge meets the text area squarely.
        Box(
            modifier = Modifier
                .width(122.dp)
                .height(121.dp)
                .background(
                    Brush
                        .verticalGradient(
                            listOf(
                                colorResource(R.color.color_1_of_comic_cell_background),
                                colorResource(R.color.color_2_of_comic_cell_background),
                            )
                        ),
                    RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            // The 98 by 97 dp image is centered in the 122 by 121 dp box, leaving a strip of
            // gradient around it. Its 20 dp clip rounds the image itself, separately from the
            // card's corners.
            SubcomposeAsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .width(98.dp)
                    .height(97.dp)
                    .clip(RoundedCornerShape(20.dp))
            )
        }
        Column(
            modifier = Modifier.padding(start = 12.dp, top = 8.dp, bottom = 2.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A single line with an ellipsis keeps a long name from pushing the rows below it down
            // inside the fixed-height card.
            Text(
                text = name,
                color = colorResource(R.color.color_1_of_general_content),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The inner row aligns the icon and label on their bottom edges, and the outer row
                // centers that group vertically against the larger point number.
                Row(
                    verticalAlignment = Alignment.Bottom
                ) {
                    PointIcon()
                    if (showPointLabel) {
                        Text(
                            text = stringResource(id = R.string.point_label),
                            modifier = Modifier.padding(start = 1.dp),
                            color = colorResource(R.color.color_1_of_point),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
                // "%,d" adds the default locale's grouping separators, so 1000 becomes "1,000"
                // under an English locale.
                Text(
                    text = "%,d".format(point),
                    modifier = Modifier.padding(start = 2.dp),
                    color = colorResource(R.color.color_1_of_point),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Text(
                text = stringResource(id = R.string.free),
                color = colorResource(R.color.color_1_of_general_content),
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}

/**
 * Both cards get identical arguments except showPointLabel, so the label is the only visible
 * difference between them.
 */
@Preview
@Suppress("UnusedPrivateMember")
@Composable
private fun PreviewOfferCell() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        OfferCell(
            name = "テストゲーム",
            point = 1000,
            imageUrl = "",
            showPointLabel = true,
        )
        OfferCell(
            name = "テストゲーム",
            point = 1000,
            imageUrl = "",
            showPointLabel = false,
        )
    }
}
