/*
 * Draws one episode row of the bulk-purchase section: a full-width box of the caller's height
 * holding the title, a price or status line, a trailing status marker and a bottom divider. The
 * look and behaviour come from episode.purchaseType. Purchasable rows show a coin price and a
 * check-circle icon and can be tapped. Disable rows show not-for-sale text and a badge, and
 * Purchased rows show the purchased label. Taps are reported through onSelectChanged, and the
 * check icon follows the isSelect of the Episode passed in, so it changes only when the caller
 * recomposes with an updated episode.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.CoinIcon
import com.lorvibex.presentation.common.compose.component.PurchasedEpisodeLabel
import com.lorvibex.presentation.freemium.detail.Episode
import com.lorvibex.utils.ifTrue

@Preview
@Composable
private fun PreviewPurchasableEpisodeItems() {
    LorviBexTheme {
    }
}

@Composable
fun PurchasableEpisodeItem(
    modifier: Modifier = Modifier,
    height: Dp,
    episode: Episode,
    selectableLimit: Int,
    onSelectChanged: (Int, Episode.PurchaseType.Purchasable) -> Unit = { _, _ -> },
) {
    val selectedColor = colorResource(id = R.color.mb_ui_simple_background)

    // Copying purchaseType into a local val lets the later is-checks smart cast it to Purchasable
    // and read isSelect directly.
    val purchaseType = episode.purchaseType
    // Starts as the episode's current selection: true only for a Purchasable whose isSelect is
    // set. It is a plain local rather than remembered state, so every recomposition resets it from
    // the episode.
    var isSelectable = purchaseType is Episode.PurchaseType.Purchasable && purchaseType.isSelect
    // Decides whether the row reacts to taps. An already-selected Purchasable always can, so it
    // can be deselected. An unselected one can only while selectableLimit is below 100: with 99 it
    // is tappable, and with 100 only the selected rows stay tappable. Every non-Purchasable type
    // gets false.
    val enableSelectable = run {
        when (purchaseType) {
            is Episode.PurchaseType.Purchasable -> {
                purchaseType.isSelect || selectableLimit < 100
            }
            else -> false
        }
    }

    Box(
        modifier = modifier
            .ifTrue(condition = episode.hasRead || purchaseType == Episode.PurchaseType.Purchased) {
                Modifier.background(color = selectedColor)
            }
            .fillMaxWidth()
            .height(height)
            .ifTrue(
                condition = purchaseType is Episode.PurchaseType.Purchasable &&
                    enableSelectable
            ) {
                // The click reports the opposite of isSelectable together with the episode number.
                // For example, an unselected episode 5 produces onSelectChanged(5,
                // Purchasable(true)), and the caller is expected to send back the updated episode.
                Modifier
                    .toggleable(
                        value = isSelectable,
                        onValueChange = { isSelectable = it },
                    )
                    .clickable {
                        onSelectChanged(
                            episode.episodeNumber,
                            Episode.PurchaseType.Purchasable(!isSelectable),
                        )
                    }
            },
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 8.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 12.dp,
                ),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Remembered per row and only ever set to true, in onTextLayout, so once a title
                // lays out on more than one line the row keeps the weighted layout for the rest of
                // its life in the composition.
                var isTitleEllipsis by remember {
                    mutableStateOf(false)
                }
                // Once the title wraps, it takes the remaining width; otherwise a spacer pushes the trailing item to the end
                Column(
                    modifier = if (isTitleEllipsis) Modifier.weight(1f) else Modifier,
                ) {
                    Text(
                        text = episode.title,
                        modifier = if (purchaseType is Episode.PurchaseType.Purchased) {
                            Modifier.padding(vertical = 10.dp)
                        } else {
                            Modifier
                        },
                        color = colorResource(id = R.color.mb_ui_brand),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        onTextLayout = { textLayoutResult ->
                            if (textLayoutResult.lineCount > 1) {
                                isTitleEllipsis = true
                            }
                        }
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The second line depends on the type: a coin and purchasePrice for
                    // Purchasable, a bold not-for-sale label for Disable, and an empty text
                    // otherwise.
                    if (purchaseType is Episode.PurchaseType.Purchasable) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            CoinIcon()
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = episode.purchasePrice.toString(),
                                color = colorResource(id = R.color.mb_ui_brand),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal,
                            )
                        }
                    } else if (purchaseType == Episode.PurchaseType.Disable) {
                        Text(
                            text = stringResource(id = R.string.free_mium_bulk_purchase_section_episode_item_not_for_sale_label),
                            color = colorResource(id = R.color.mb_ui_brand),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    } else {
                        // Reached for Purchased and any other type that is neither Purchasable nor
                        // Disable. The empty text is still given the same 11sp bold style as the
                        // Disable label.
                        Text(text = "", fontSize = 11.sp, fontWeight = FontWeight.Bold)
                    }
                }
                Spacer(
                    modifier = if (isTitleEllipsis) {
                        Modifier.width(4.dp)
                    } else {
                        Modifier.weight(1f)
                    }
                )
                // Disable and Purchased are matched by equality, while Purchasable is matched by
                // type so its isSelect can be read. Any other type draws no trailing marker.
                when (purchaseType) {
                    Episode.PurchaseType.Disable -> {
                        Text(
                            text = stringResource(id = R.string.free_mium_bulk_purchase_section_episode_item_not_for_sale_badge),
                            color = colorResource(id = R.color.mb_ui_valid),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    Episode.PurchaseType.Purchased -> {
                        PurchasedEpisodeLabel()
                    }
                    is Episode.PurchaseType.Purchasable -> {
                        // The open icon shows isSelect as stored in the episode, not the local
                        // isSelectable. contentDescription is null, so the selection state gets no
                        // spoken label from this image.
                        Image(
                            painter = when {
                                purchaseType.isSelect -> painterResource(
                                    id = R.drawable.ic_check_circle_opened_24dp
                                )
                                else -> painterResource(
                                    id = R.drawable.ic_check_circle_closed_24dp
                                )
                            },
                            contentDescription = null,
                        )
                    }
                }
            }
        }
        // Declared after the Column and aligned to the bottom of the Box, so it draws over the
        // row's lower edge regardless of the padding.
        Divider(modifier = Modifier.align(Alignment.BottomCenter))
    }
}
