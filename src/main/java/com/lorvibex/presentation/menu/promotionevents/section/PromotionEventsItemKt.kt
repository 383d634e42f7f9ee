/*
 * Draws one tappable promotion event card: a banner image, a bold two-line title with an optional
 * new-arrival label, and a small caption from limitText below. The whole card is one click target
 * that calls onClicked. isWideScreen drives the layout in two places: the outer column gets a
 * fixed width instead of the full width, and the title row gets a weight(1f) modifier through
 * ifTrue.
 */
package com.lorvibex.presentation.menu.promotionevents.section

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.menu.promotionevents.component.EventBannerImage
import com.lorvibex.presentation.menu.promotionevents.component.NewArrivalLabel
import com.lorvibex.utils.ifTrue

@Composable
fun PromotionEventsItem(
    bannerUrl: String?,
    name: String,
    isNew: Boolean,
    limitText: String,
    isWideScreen: Boolean,
    onClicked: () -> Unit,
) {
    // The click handler is attached in both branches, so only the sizing differs between the two
    // layouts. For example, a side padding dimension of 200dp gives (200 - 16) / 2 = 92dp.
    Column(
        modifier = if (isWideScreen) {
            // Half of the remaining side padding after subtracting 16dp
            Modifier
                .width((dimensionResource(R.dimen.grid_contents_padding_side_size) - 16.dp) / 2)
                .clickable { onClicked() }
        } else {
            Modifier
                .fillMaxWidth()
                .clickable { onClicked() }
        },
    ) {
        // This gap sits inside the clickable column, so the 12dp above each card is also tappable.
        Spacer(modifier = Modifier.height(12.dp))
        // The card is outlined by a 0.5dp separator-colored border, and zero elevation means there
        // is no shadow.
        Surface(
            modifier = Modifier
                .fillMaxHeight(),
            border = BorderStroke(
                width = 0.5.dp,
                color = colorResource(id = R.color.separator),
            ),
            elevation = 0.dp,
        ) {
            Column {
                EventBannerImage(bannerUrl)
                // The row is bottom-aligned, so the label lines up with the title's last line
                // rather than its first.
                Row(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 8.dp,
                            end = 16.dp,
                        )
                        .fillMaxWidth()
                        .ifTrue(isWideScreen) { Modifier.weight(1f) },
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // minLines and maxLines are both 2, so every title takes exactly two lines.
                    // Short names get padded and long ones are cut with an ellipsis, which keeps
                    // cards in a row the same height.
                    Text(
                        text = name,
                        modifier = Modifier
                            .weight(1f),
                        color = colorResource(id = R.color.main100),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        minLines = 2,
                    )
                    // The spacer is always there, even without a label, so the title ends 8dp
                    // before the row's end padding.
                    Spacer(modifier = Modifier.width(8.dp))
                    if (isNew) {
                        // The 4dp bottom padding lifts the label slightly above the row's bottom
                        // edge.
                        NewArrivalLabel(Modifier.padding(bottom = 4.dp))
                    }
                }
                Text(
                    text = limitText,
                    modifier = Modifier
                        .padding(
                            horizontal = 16.dp,
                            vertical = 8.dp,
                        ),
                    color = colorResource(id = R.color.sub80),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }
    }
}

@Preview
@Composable
fun PromotionEventsItemPreview0() {
    PromotionEventsItem(
        bannerUrl = "",
        name = "イベント1",
        isNew = true,
        limitText = "2024/9/13 ~ 2024/9/13",
        isWideScreen = false,
        onClicked = {},
    )
}

/**
 * This preview uses the wide layout with a very long name to show the ellipsis.
 */
@Preview
@Composable
fun PromotionEventsItemPreview1() {
    PromotionEventsItem(
        bannerUrl = "",
        name = "イベント2イベント2イベント2イベント2イベント2イベント2イベント2イベント2イベント2イベント2",
        isNew = true,
        limitText = "2024/10/1 ~ 2024/10/1",
        isWideScreen = true,
        onClicked = {},
    )
}
