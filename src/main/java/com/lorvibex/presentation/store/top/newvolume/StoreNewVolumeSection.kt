/*
 * Renders the store's new-volume section: a full-width column on the surface colour, with a
 * feature header above a horizontally scrolling row of volume cards. StoreNewVolumeSection builds
 * the column and passes the list and the item callback to the private LazyListScope extension.
 * That extension emits a leading spacer, one StoreNewVolumeCard per volume, and a trailing spacer.
 * A tap on a card reports that card's NewVolume through onItemClicked, and the header gets onRetry
 * only when the list is long enough.
 */
package com.lorvibex.presentation.store.top.newvolume

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.store.common.section.StoreFeatureHeader
import com.lorvibex.presentation.store.top.newvolume.section.StoreNewVolumeCard
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Suppress("MagicNumber")
@Composable
fun StoreNewVolumeSection(
    modifier: Modifier = Modifier,
    newVolumes: ImmutableList<NewVolume>,
    onItemClicked: (NewVolume) -> Unit = {},
    onRetry: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(SemanticColor.surface, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header gets onRetry as its click handler only when there are more than two volumes:
        // with five volumes it receives onRetry, and with two or fewer it receives null.
        StoreFeatureHeader(
            title = stringResource(id = R.string.store_new_volume_section_title),
            onClick = if (newVolumes.size > 2) onRetry else null,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 16.dp),
        )
        // spacedBy adds 8dp between every pair of children, and the edge spacers are children too,
        // so the first card starts 16dp in (8dp spacer plus 8dp gap), and the last card ends 16dp
        // from the row's end in the same way.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                storeNewVolumeSectionItems(
                    newVolumes = newVolumes,
                    onItemClicked = onItemClicked,
                )
            }
        )
    }
}

private fun LazyListScope.storeNewVolumeSectionItems(
    newVolumes: ImmutableList<NewVolume>,
    onItemClicked: (NewVolume) -> Unit,
) {
    // The edge spacers are list items, so they scroll away with the cards. With an empty list,
    // only the two spacers are emitted.
    item {
        Spacer(modifier = Modifier.width(8.dp))
    }
    // Cards are addressed by position, and each lambda captures its own volume, so a click reports
    // the card that was tapped.
    items(newVolumes.size) { index ->
        val volume = newVolumes[index]
        StoreNewVolumeCard(
            title = volume.contentName,
            publishDate = volume.publishDate,
            imageUrl = volume.imageUrl,
            onClick = { onItemClicked(volume) },
        )
    }
    item {
        Spacer(modifier = Modifier.width(8.dp))
    }
}

/**
 * The five sample entries are above the two-item threshold, so the preview shows the header with
 * its click handler set. Fields the card does not read are filled with zero, false or empty
 * values.
 */
@Suppress("MagicNumber")
@Composable
fun StoreNewVolumeSectionPreview() {
    LorviBexTheme {
        StoreNewVolumeSection(
            newVolumes = persistentListOf(
                NewVolume(
                    titleId = 0, titleName = "", authorName = "", contentId = "", volumeNo = 1, price = 0, regularPrice = 0, hasPurchased = false,
                    contentName = "コミック",
                    publishDate = "2023/01/01",
                    imageUrl = "",
                ),
                NewVolume(
                    titleId = 0, titleName = "", authorName = "", contentId = "", volumeNo = 1, price = 0, regularPrice = 0, hasPurchased = false,
                    contentName = "有名な",
                    publishDate = "2023/02/28",
                    imageUrl = "",
                ),
                NewVolume(
                    titleId = 0, titleName = "", authorName = "", contentId = "", volumeNo = 1, price = 0, regularPrice = 0, hasPurchased = false,
                    contentName = "マンガ",
                    publishDate = "2023/03/31",
                    imageUrl = "",
                ),
                NewVolume(
                    titleId = 0, titleName = "", authorName = "", contentId = "", volumeNo = 1, price = 0, regularPrice = 0, hasPurchased = false,
                    contentName = "ランダム",
                    publishDate = "2023/04/30",
                    imageUrl = "",
                ),
                NewVolume(
                    titleId = 0, titleName = "", authorName = "", contentId = "", volumeNo = 1, price = 0, regularPrice = 0, hasPurchased = false,
                    contentName = "シリーズ",
                    publishDate = "2023/05/31",
                    imageUrl = "",
                ),
            ),
        )
    }
}
