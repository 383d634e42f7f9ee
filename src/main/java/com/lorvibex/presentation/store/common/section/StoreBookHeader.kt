/*
 * Lays out a store book header with a fixed-width cover thumbnail on the left. To its right is a
 * column holding the caller's title slot, author and publisher rows, an optional translator row, a
 * discount display when the two prices differ, an optional bottom slot and a row of status tags.
 * StoreBookHeader decides what to show purely from its parameters and uses the private
 * BookInfoItem for each label/value line.
 */
package com.lorvibex.presentation.store.common.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.Calligraphy
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.store.common.DiscountInfo
import com.lorvibex.presentation.store.common.component.CampaignTag
import com.lorvibex.presentation.store.common.component.DiscountTag
import com.lorvibex.presentation.store.common.component.NewVolumeTag
import com.lorvibex.presentation.store.common.component.TagItem
import androidx.compose.material.Text

/**
 * Every flag defaults to false and both prices default to 0, so a call with only the required
 * arguments shows neither the discount display nor the tag row. The title slot must apply the
 * modifier it receives to get its weighted width.
 */
@Composable
fun StoreBookHeader(
    modifier: Modifier = Modifier,
    imageUrl: String,
    author: String,
    publisher: String,
    translator: String?,
    isNew: Boolean = false,
    hasCampaign: Boolean = false,
    hasDiscount: Boolean = false,
    isNewVolume: Boolean = false,
    price: Int = 0,
    discountPrice: Int = 0,
    titleAccessory: (@Composable () -> Unit)? = null,
    title: @Composable (Modifier) -> Unit,
    bottomContent: (@Composable () -> Unit)? = null,
) {
    // The caller's modifier comes first, so anything it adds sits outside the 16dp side padding
    // and the 16dp top and 12dp bottom padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The aspect ratio derives the height from the fixed 100dp width: 100 / 0.6849315 gives
        // about 146dp.
        Calligraphy(
            imageUrl = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .width(100.dp)
                // 100:146 thumbnail ratio
                .aspectRatio(0.6849315f),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Weighted children are measured after unweighted ones. The accessory therefore
                // keeps its natural width, and the title fills what is left with 8dp between them.
                title(Modifier
                    .weight(1f)
                    .padding(end = 8.dp))
                titleAccessory?.invoke()
            }
            BookInfoItem(
                label = stringResource(id = R.string.store_book_item_author_title),
                value = author,
            )
            BookInfoItem(
                label = stringResource(id = R.string.store_book_item_publisher_title),
                value = publisher,
            )
            // isNullOrBlank skips null, empty and whitespace-only values, and the smart cast lets
            // translator be passed on as a non-null String.
            if (!translator.isNullOrBlank()) {
                BookInfoItem(
                    label = stringResource(id = R.string.store_book_item_translator_title),
                    value = translator,
                )
            }
            // 割引表記
            if (price != discountPrice) {
                // Equal prices, including the default pair of 0 and 0, skip this call, while a
                // difference in either direction composes it.
                DiscountInfo(price, discountPrice)
            }
            bottomContent?.invoke()
            // 新刊・キャンペーン・割引・巻数ラベル
            if (isNew || hasCampaign || hasDiscount || isNewVolume) {
                // This Row is composed only when at least one flag is set, so an empty child never
                // adds an extra 4dp gap to the Column.
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    if (isNew) {
                        TagItem(
                            paddingValue = PaddingValues(horizontal = 8.dp, vertical = 2.dp),
                            text = stringResource(id = R.string.component_new_title),
                            showBorder = false,
                            backgroundColor = SemanticColor.backgroundVariant,
                            textColor = SemanticColor.labelPrimary,
                        )
                    }
                    if (hasCampaign) {
                        CampaignTag()
                    }
                    if (hasDiscount) {
                        DiscountTag()
                    }
                    if (isNewVolume) {
                        NewVolumeTag()
                    }
                }
            }
        }
    }
}

/**
 * Puts a label and its value side by side, 8dp apart and centered vertically, with each Text held
 * to a single line.
 */
@Composable
private fun BookInfoItem(
    label: String,
    value: String,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            maxLines = 1,
            style = LorviBexTypography.titleList,
        )
        Text(
            text = value,
            maxLines = 1,
            style = LorviBexTypography.StoreTitleDetail.infoItem,
        )
    }
}

@Preview
@Composable
fun StoreBookHeaderPreview() {
    LorviBexTheme {

    }
}
