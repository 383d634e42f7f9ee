/*
 * Draws one store list row for a book: a cover image on the left, and on the right an optional
 * campaign label, the title with an optional updated marker, and up to two purchase buttons,
 * followed by an inset divider. The row holds no state and reads everything from the StoreBook it
 * is given. Button taps go straight to the two callbacks from the caller. The preview passes each
 * sample from PreviewStoreBookProvider through the same composable inside the app theme.
 */
package com.lorvibex.presentation.freemium.detail.store.section

import androidx.compose.foundation.layout.*
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.Calligraphy
import com.lorvibex.presentation.freemium.detail.StoreBook
import com.lorvibex.presentation.freemium.detail.common.UpdatedIcon
import com.lorvibex.presentation.freemium.detail.store.component.FreeButton
import com.lorvibex.presentation.freemium.detail.store.component.PaidButton
import com.lorvibex.presentation.freemium.detail.store.component.StoreBookTitle
import com.lorvibex.presentation.freemium.detail.store.component.StoreCampaignLabel

/**
 * The preview is drawn once for each value in PreviewStoreBookProvider, with no-op click handlers,
 * so each free/paid combination can be checked.
 */
@Preview(showBackground = true)
@Composable
fun PreviewStoreBookItem(
    @PreviewParameter(PreviewStoreBookProvider::class) storeBook: StoreBook,
) {
    LorviBexTheme {
        StoreBookItem(
            storeBook = storeBook,
            onFreeButtonClicked = { },
            onPaidButtonClicked = { },
        )
    }
}

@Composable
fun StoreBookItem(
    storeBook: StoreBook,
    onFreeButtonClicked: () -> Unit,
    onPaidButtonClicked: () -> Unit,
) {
    Column {
        // IntrinsicSize.Min makes the row only as tall as its tallest child needs, which gives the
        // text column a bounded height for the weighted spacer below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Calligraphy(
                modifier = Modifier.size(60.dp, 84.dp),
                imageUrl = storeBook.imageUrl,
                contentDescription = null,
            )
            val freeInfo = storeBook.freeInfo
            val paidInfo = storeBook.paidInfo
            // The campaign date comes only from the free info, so a book that has only paid info
            // never shows the campaign label.
            val campaignEndDate = freeInfo?.campaignEndDate

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                if (campaignEndDate != null) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        StoreCampaignLabel(
                            campaignEndDate = campaignEndDate,
                        )
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (storeBook.isUpdated) {
                        UpdatedIcon()
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                    StoreBookTitle(
                        title = storeBook.fullName,
                        // app resource id
                        R.layout.comic_detail_store_item_title_text_view,
                    )
                }
                // This spacer takes the column's leftover height, which pushes the button row to
                // the bottom, below the title.
                Spacer(modifier = Modifier.weight(1f, true))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // When only one button is present, this spacer shares the width with it at
                    // equal weight, so the single button sits in the right half. When neither
                    // button is present, the spacer fills the row.
                    if (freeInfo == null || paidInfo == null) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    freeInfo?.let {
                        FreeButton(
                            modifier = Modifier
                                .weight(1f)
                                .height(28.dp),
                            hasPurchased = freeInfo.hasPurchased,
                            onClicked = onFreeButtonClicked,
                        )
                    }
                    paidInfo?.let {
                        PaidButton(
                            modifier = Modifier
                                .weight(1f)
                                .height(28.dp),
                            coinCount = paidInfo.price,
                            hasPurchased = paidInfo.hasPurchased,
                            onClicked = onPaidButtonClicked,
                        )
                    }
                }
            }
        }
        // The 92dp start inset equals the 16dp row padding plus the 60dp cover width plus the 16dp
        // gap, so the divider lines up with the text column.
        Divider(
            modifier = Modifier.padding(start = 92.dp, end = 16.dp),
        )
    }
}
