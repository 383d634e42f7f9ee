/*
 * Draws the top block of a freemium comic detail screen from one Header value: a cover image
 * beside a column holding the revenue tag, title, author, an optional series link and the
 * description, then an optional bonus banner and an announcement list. It keeps no state of its
 * own. Each optional part is shown or hidden by a field of the Header, and each tap is passed
 * straight up through one of the four callback parameters.
 */
package com.lorvibex.presentation.freemium.detail.detail.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.Calligraphy
import com.lorvibex.presentation.common.compose.component.WebtoonIcon
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailSeries
import com.lorvibex.presentation.freemium.detail.Header
import com.lorvibex.presentation.freemium.detail.detail.component.Description
import com.lorvibex.presentation.freemium.detail.detail.component.GetTicketItemByCm
import com.lorvibex.presentation.freemium.detail.detail.component.RevenueModelTypeTag
import com.lorvibex.presentation.freemium.detail.detail.component.TicketNotificationSwitch

@Composable
fun FreemiumComicDetailHeader(
    item: Header,
    onTicketNotificationClicked: () -> Unit,
    onDetailClicked: () -> Unit,
    omGetTicketItemClicked: () -> Unit,
    onSeriesNameClicked: (FreemiumComicDetailSeries) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 16.dp, end = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // IntrinsicSize.Min makes the row as tall as its tallest child needs, at least the 140 dp
        // cover. This bounded height is what lets the weighted spacer in the right column push the
        // description down to the cover's bottom edge when the text above it is short.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Top,
        ) {
            // The Box has no size of its own, so it wraps the cover. The Webtoon icon, aligned
            // TopEnd, therefore lands on the cover's top-right corner.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart,
            ) {
                // The fixed 100 by 140 dp size sets the smallest height of the whole row.
                Calligraphy(
                    modifier = Modifier.size(
                        width = 100.dp,
                        height = 140.dp,
                    ),
                    imageUrl = item.packageImageUrl,
                    null,
                )
                if (item.isWebtoon) {
                    WebtoonIcon(
                        modifier = Modifier
                            .align(Alignment.TopEnd),
                    )
                }
            }
            Spacer(modifier = Modifier.width(16.dp))
            // fillMaxWidth takes all the width left after the cover and the 16 dp spacer. The
            // column's children are spaced 4 dp apart.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RevenueModelTypeTag(
                        type = item.revenueModelType,
                    )
                    // Only the TICKET revenue type gets the notification switch and the 8 dp gap
                    // before it. Other types show the tag alone.
                    if (item.revenueModelType == RevenueModelType.TICKET) {
                        Spacer(modifier = Modifier.width(8.dp))
                        // The click carries no value upward, so the caller decides what the new
                        // notification setting becomes.
                        TicketNotificationSwitch(
                            enabled = item.isTicketNotificationEnabled,
                            onClick = { onTicketNotificationClicked() },
                        )
                    }
                }
                Text(
                    text = item.title,
                    color = colorResource(
                        id = R.color.Text_Primary,
                    ),
                    fontSize = 15.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                )
                Text(
                    text = item.author,
                    color = colorResource(
                        id = R.color.Text_Tertiary,
                    ),
                    fontSize = 13.sp,
                )
                // The null check smart-casts item.series, so the text and the callback both get
                // the non-null series. When there is no series, the line takes no space at all.
                if (item.series != null) {
                    Text(
                        text = item.series.seriesName,
                        modifier = Modifier
                            .clickable {
                                onSeriesNameClicked(item.series)
                            },
                        color = SemanticColor.FreemiumComicDetail.textPrimary,
                        fontSize = 13.sp,
                        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                        textDecoration = androidx.compose.ui.text.style.TextDecoration.Underline,
                    )
                }
                // 残りの高さを埋めて説明文を下に寄せる
                Spacer(modifier = Modifier.weight(1f))
                // Placed after the weighted spacer, the description is pinned to the bottom of the
                // column. Its detail button forwards to onDetailClicked.
                Description(
                    description = item.description,
                    onDetailButtonClicked = { onDetailClicked() },
                )
            }
        }
        // This 12 dp gap separates the cover row from the banner and the announcements below it.
        Spacer(modifier = Modifier.height(12.dp))
        if (item.shouldShowDailyBonusBanner) {
            // The bottom padding of 8 dp keeps the banner apart from the announcements that may
            // follow. The callback is passed through as is, not wrapped in a lambda.
            GetTicketItemByCm(
                onClick = omGetTicketItemClicked,
                modifier = Modifier.padding(bottom = 8.dp),
            )
        }
        // An empty announcement list draws nothing, not an empty section.
        if (item.announcements.isNotEmpty()) {
            Announcements(
                announcements = item.announcements,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewHeader(
    header: Header,
) {
    LorviBexTheme {
        // Every callback is a no-op, so taps in the preview do nothing.
        FreemiumComicDetailHeader(
            item = header,
            onTicketNotificationClicked = {},
            onDetailClicked = {},
            omGetTicketItemClicked = {},
            onSeriesNameClicked = {},
        )
    }
}
