/*
 * Lays out a header, a 12dp gap and a grid carousel of BookTitle items in one full-width column
 * with 8dp bottom padding.
 */
package com.lorvibex.presentation.store.detail.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import com.lorvibex.presentation.store.common.section.StoreGridItemCarousel
import com.lorvibex.presentation.store.common.section.TextOverflowType
import com.lorvibex.presentation.store.detail.component.OtherVolumesHeader
import kotlinx.collections.immutable.ImmutableList

/**
 * Neither callback is nullable, so callers must always supply both handlers.
 */
@Composable
fun OtherVolumes(
    modifier: Modifier = Modifier,
    items: ImmutableList<BookTitle>,
    showTitle: Boolean,
    showArrow: Boolean,
    showBadge: Boolean,
    onArrowClicked: () -> Unit,
    onItemClick: (BookTitle) -> Unit,
) {
    // The caller's modifier is applied first, and the full width and bottom padding are added
    // after it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The three flags map in order: showTitle to isNewVolume, showArrow to isDiscount and
        // showBadge to isCampaign; the header's onClicked runs onArrowClicked.
        OtherVolumesHeader(
            isNewVolume = showTitle,
            isDiscount = showArrow,
            isCampaign = showBadge,
            onClicked = { onArrowClicked() },
        )
        Spacer(
            modifier = Modifier
                .height(12.dp),
        )
        // Titles are truncated with TextOverflowType.MIDDLE, and each tapped BookTitle is handed
        // to onItemClick unchanged.
        StoreGridItemCarousel(
            bookTitles = items,
            textOverflowType = TextOverflowType.MIDDLE,
            onItemClicked = onItemClick,
        )
    }
}

@Preview
@Composable
private fun OtherVolumesPreview() {
    LorviBexTheme {}
}
