/*
 * Draws one store list row for a book volume from a StoreTitleContent: a cover image on the left,
 * with name, optional discount and publish-date lines and a row of buttons on the right, then a
 * divider. StoreBookDetailItem lays out the row and passes the same content object back through
 * each of its three callbacks. StoreBookButtonRow receives only primitive fields and no-argument
 * callbacks, so it does not depend on StoreTitleContent. The preview renders a new volume that has
 * a campaign.
 */
package com.lorvibex.presentation.store.booklist.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.Calligraphy
import com.lorvibex.presentation.common.compose.component.MiddleEllipsisText
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.store.booklist.StoreTitleContent
import com.lorvibex.presentation.store.common.CampaignInfo
import com.lorvibex.presentation.store.common.DiscountInfo
import com.lorvibex.presentation.store.common.component.CampaignButton
import com.lorvibex.presentation.store.common.component.NewVolumeTag
import com.lorvibex.presentation.store.common.component.PurchaseButton

/**
 * Tapping anywhere on the row reports the content through onClicked; the campaign and purchase
 * buttons have their own callbacks, which also receive the same content.
 */
@Composable
fun StoreBookDetailItem(
    modifier: Modifier = Modifier,
    content: StoreTitleContent,
    onCampaignButtonClicked: (StoreTitleContent) -> Unit,
    onPurchaseButtonClicked: (StoreTitleContent) -> Unit,
    onClicked: (StoreTitleContent) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = if (content.isNew) {
                    SemanticColor.backgroundAccent
                } else {
                    SemanticColor.surface
                },
            )
            .clickable {
                onClicked(content)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // IntrinsicSize.Min sizes this row to its tallest child's minimum height, in practice the
        // cover, so the text column has a bounded height for its weighted spacer.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // At 80dp wide with this aspect ratio the cover is about 117dp tall (80 / 0.6837607 ≈
            // 117).
            Calligraphy(
                modifier = Modifier
                    .width(80.dp)
                    .aspectRatio(0.6837607f),
                imageUrl = content.imageUrl,
                null,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (content.isNew) {
                        NewVolumeTag()
                    }
                    MiddleEllipsisText(
                        text = content.contentName,
                        maxLines = 1,
                        style = LorviBexTypography.titleListBold,
                    )
                }
                // Shown only when isDiscounting holds; it receives regularPrice as the coin count
                // and price as the point count, so in the preview that is 600 and 300.
                if (content.isDiscounting) {
                    DiscountInfo(
                        coinCount = content.regularPrice,
                        pointCount = content.price,
                    )
                }
                if (content.isNew) {
                    Text(
                        text = stringResource(
                            id = R.string.text_publish_date,
                            content.publishStartDate,
                        ),
                        style = LorviBexTypography.titleList,
                    )
                }
                // Takes the leftover height of the text column, pushing the buttons to the bottom
                // edge next to the cover, whatever number of optional lines appear above.
                Spacer(modifier = Modifier.weight(1f))
                // The purchase button gets price, not regularPrice, and the title's hasPurchased
                // flag, while the campaign button uses the campaign's own flag.
                StoreBookButtonRow(
                    price = content.price,
                    hasPurchased = content.hasPurchased,
                    info = content.campaignInfo,
                    onCampaignButtonClicked = { onCampaignButtonClicked(content) },
                    onPurchaseButtonClicked = { onPurchaseButtonClicked(content) },
                )
            }
        }
        // The 108dp inset equals 16dp row padding + 80dp cover + 12dp gap, so the divider starts
        // under the text column.
        Divider(modifier = Modifier.padding(start = 108.dp))
    }
}

/**
 * Lays out the two action buttons side by side with equal weights.
 */
@Composable
private fun StoreBookButtonRow(
    price: Int,
    hasPurchased: Boolean,
    info: CampaignInfo?,
    onCampaignButtonClicked: () -> Unit,
    onPurchaseButtonClicked: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // When there is no campaign, an empty weighted spacer fills the left slot. This keeps the
        // purchase button at the same half-width, right-hand position as when a campaign button is
        // shown.
        if (info == null) {
            Spacer(modifier = Modifier.weight(1f))
        } else {
            CampaignButton(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp),
                hasPurchased = info.hasPurchased,
                expireText = info.readPeriodEndDateString,
                onClicked = { onCampaignButtonClicked() },
            )
        }
        // Both slots carry weight 1f, so each button gets half the row width minus half of the 8dp
        // gap.
        PurchaseButton(
            modifier = Modifier
                .weight(1f)
                .height(40.dp),
            price = price,
            hasPurchased = hasPurchased,
            onClicked = { onPurchaseButtonClicked() },
        )
    }
}

/**
 * The sample sets isNew and supplies a campaign, so the preview shows the accent background, tag,
 * date line and both buttons.
 */
@Preview
@Composable
fun StoreBookDetailItemPreview() {
    LorviBexTheme {
        StoreBookDetailItem(
            content = StoreTitleContent(
                publishStartDate = "2022年1月19日",
                contentName = "タイトル",
                imageUrl = "",
                price = 300,
                regularPrice = 600,
                hasPurchased = false,
                isNew = true,
                contentId = "", titleName = "", authorName = "",
                campaignInfo = CampaignInfo(
                    readPeriodContentId = "", readPeriodEndDate = java.util.Date(),
                    hasPurchased = false,
                    readPeriodEndDateString = "2031/04/01 10:20に終了予定",
                ),
            ),
            onCampaignButtonClicked = {},
            onPurchaseButtonClicked = {},
            onClicked = {},
        )
    }
}
