/*
 * Renders a full-width colored band with a header above a horizontally scrolling row of promoted
 * works. Tapping a card passes that card's PromotedWork to onItemClicked. The caller's
 * horizontalSpacing sets the row's two end insets, and the gap between cards is fixed at 16dp.
 */
package com.lorvibex.presentation.free.search.top.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.free.search.top.PromotedWork
import com.lorvibex.presentation.free.search.top.component.PromotedWorkItem
import com.lorvibex.presentation.free.search.top.component.PromotedWorksHeader
import kotlinx.collections.immutable.ImmutableList

@Composable
fun PromotedWorksSection(
    horizontalSpacing: Dp,
    modifier: Modifier = Modifier,
    items: ImmutableList<PromotedWork>,
    onItemClicked: (PromotedWork) -> Unit,
) {
    // The background is applied before the caller's modifier is chained in with then, so any
    // padding passed in lands inside the colored area rather than outside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(SemanticColor.Home.adBooksBackground)
            .then(modifier),
    ) {
        PromotedWorksHeader(Modifier.padding(start = horizontalSpacing, bottom = 16.dp))
        LazyRow {
            // The end insets are rendered as row items, so they scroll with the cards, and the
            // first card starts at the same offset as the header's start padding.
            item { Spacer(Modifier.width(horizontalSpacing)) }
            itemsIndexed(items) { index, it ->
                PromotedWorkItem(
                    imageUrl = it.imageUrl,
                    title = it.title,
                    onClicked = { onItemClicked(it) },
                )
                // With three items, indexes 0 and 1 get a trailing 16dp gap and index 2 does not,
                // so the last card is followed only by the closing horizontalSpacing spacer. With
                // an empty list, the row holds just the two end spacers.
                if (index != items.lastIndex) {
                    Spacer(Modifier.width(16.dp))
                }
            }
            item { Spacer(Modifier.width(horizontalSpacing)) }
        }
    }
}

@Preview
@Composable
fun PromotedWorksSectionPreview() {
    LorviBexTheme {
    }
}
