/*
 * Renders one row of a new-volume list. The row shows a fixed-width cover image beside a text
 * column holding the title, a formatted publish date and a purchase button, with a divider
 * underneath. NewVolumeItem lays out the row and handles taps on the whole row, while TitleInfo
 * fills the right-hand column and forwards the purchase button's click to its own callback. The
 * preview wraps one unpurchased item in the app theme.
 */
package com.lorvibex.presentation.newvolume.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.Calligraphy
import com.lorvibex.presentation.common.compose.component.MiddleEllipsisText
import com.lorvibex.presentation.common.compose.component.StoreIcon
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.store.common.component.PurchaseButton

/**
 * The caller supplies already-formatted strings and the price; the item keeps no state and only
 * reports taps through the two callbacks.
 */
@Composable
fun NewVolumeItem(
    modifier: Modifier = Modifier,
    imageUrl: String,
    title: String,
    publishDate: String,
    price: Int,
    isPurchased: Boolean,
    onItemClicked: () -> Unit,
    onPurchaseButtonClicked: () -> Unit,
) {
    // The clickable sits on the outer column, so taps on the padding and the divider strip also
    // reach onItemClicked.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClick = { onItemClicked() },
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // IntrinsicSize.Min caps the row at its children's minimum intrinsic height, usually the
        // cover's. This gives TitleInfo a bounded height, so its weighted Spacer has space to
        // fill.
        Row(
            Modifier
                .height(IntrinsicSize.Min)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // An 80dp width at ratio 0.6837607 gives a cover about 117dp tall (80 / 0.6837607 ≈
            // 117).
            Calligraphy(
                modifier = Modifier
                    .width(80.dp)
                    .aspectRatio(0.6837607f),
                imageUrl = imageUrl,
                null
            )
            TitleInfo(
                title = title,
                publishDate = publishDate,
                price = price,
                isPurchased = isPurchased,
                onPurchaseButtonClicked = onPurchaseButtonClicked,
            )
        }
        // The 108dp start inset equals 16dp row padding plus the 80dp cover plus 12dp spacing, so
        // the divider starts under the text column.
        Divider(
            modifier = Modifier.padding(start = 108.dp),
        )
    }
}

@Preview
@Composable
fun NewVolumeItemPreview() {
    LorviBexTheme {
        NewVolumeItem(
            imageUrl = "",
            title = "NARUTO―ナルト―",
            publishDate = "12/25",
            price = 480,
            isPurchased = false,
            onItemClicked = {},
            onPurchaseButtonClicked = {},
        )
    }
}

@Composable
private fun TitleInfo(
    title: String,
    publishDate: String,
    price: Int,
    isPurchased: Boolean,
    onPurchaseButtonClicked: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Caps the title at two lines so long titles cannot push the date and button out of the
        // bounded row height.
        MiddleEllipsisText(
            title,
            style = LorviBexTypography.titleList,
            maxLines = 2,
        )
        // 発売日
        Text(
            stringResource(id = R.string.new_volume_published_at_format, publishDate),
            color = SemanticColor.labelTertiary,
            style = LorviBexTypography.publishStart,
        )
        // Takes up the leftover height so the purchase row sits at the bottom of the column, level
        // with the cover's lower edge.
        Spacer(modifier = Modifier.weight(1f))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PurchaseButton(
                modifier = Modifier.height(32.dp),
                price = price,
                hasPurchased = isPurchased,
                contentPadding = PaddingValues(horizontal = 2.dp, vertical = 12.dp),
                onClicked = onPurchaseButtonClicked,
            )

            // Takes up the remaining width so StoreIcon sits at the far end of the text column,
            // opposite the purchase button.
            Spacer(modifier = Modifier.weight(1f))
            StoreIcon(
                modifier = Modifier
                    .clip(RoundedCornerShape(2.dp))
            )
        }
    }
}
