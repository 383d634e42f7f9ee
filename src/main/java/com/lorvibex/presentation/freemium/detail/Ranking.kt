/*
 * Draws one ranking section: a header row with a title and an arrow button, then a single row of
 * up to three or five cover items. RankingList composes RankingHeader and then RankingItem for
 * each entry it shows, and RankingItem hands the layout to ComicGridItem with an icon picked from
 * the RankingType. Clicks leave through callbacks only: the arrow calls onAllRankingClick, and an
 * item passes its id to onItemClick.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ImmutableHolder
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.freemium.common.ComicGridItem

@Composable
fun RankingHeader(
    type: RankingType,
    onAllRankingClick: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(start = 16.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The 1f weight gives the title all width left after the fixed 40dp button, so the arrow
        // stays pinned at the end however long the title is.
        Text(
            modifier = Modifier.weight(1f, fill = true).align(alignment = Alignment.CenterVertically),
            text = stringResource(id = type.titleRes),
            color = colorResource(id = R.color.gray_444444),
            fontSize = 18.sp,
        )
        IconButton(
            modifier = Modifier.align(alignment = Alignment.CenterVertically).size(40.dp),
            onClick = { onAllRankingClick() },
        ) {
            Icon(
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = null,
            )
        }
    }
}

/**
 * fiveItems decides both how many entries are shown and how wide each column is. Extra entries in
 * the list are never drawn, and a short list leaves empty space because column width does not
 * depend on the item count.
 */
@Composable
fun RankingList(
    fiveItems: Boolean,
    type: RankingType,
    modifier: Modifier = Modifier,
    itemsHolder: ImmutableHolder<List<RankingItem>>,
    onAllRankingClick: () -> Unit,
    onItemClick: (id: String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RankingHeader(type, onAllRankingClick)
        Spacer(modifier = Modifier.height(8.dp))
        BoxWithConstraints {
            // The 16dp taken off matches the Row's 8dp horizontal padding on each side. For
            // example, a maxWidth of 376dp with fiveItems false gives (376 - 16) / 3 = 120dp per
            // item.
            val itemWidth = (maxWidth - 16.dp) / (if (fiveItems) 5 else 3)
            Row(
                modifier = Modifier.padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The minOf cap keeps slice in range. Two items with fiveItems true give 0 until
                // 2, so both are shown. An empty list shows no items, but the header still
                // appears.
                itemsHolder.value
                    .slice(0 until minOf(if (fiveItems) 5 else 3, itemsHolder.value.size))
                    .forEachIndexed { index, item ->
                        RankingItem(
                            modifier = Modifier.width(itemWidth),
                            item = item,
                            type = type,
                        ) {
                            // Because the slice starts at 0, index points to the same element as
                            // item, so this passes item's id.
                            onItemClick(itemsHolder.value[index].id)
                        }
                    }
            }
        }
    }
}

/**
 * Adds 8dp padding at the start, end and bottom inside the width the caller gives, so neighbouring
 * covers are 16dp apart.
 */
@Composable
fun RankingItem(
    modifier: Modifier,
    item: RankingItem,
    type: RankingType,
    onClick: () -> Unit,
) {
    ComicGridItem(
        modifier = modifier.padding(
            start = 8.dp,
            end = 8.dp,
            bottom = 8.dp,
        ),
        title = item.title,
        subTitle = item.author,
        iconId =
            when (type) {
                // The when covers every enum value with no else branch, so adding a RankingType
                // will not compile until it gets an icon here.
                RankingType.STORE_BOOK -> R.drawable.icon_store
                RankingType.TICKET -> R.drawable.icon_ticket_book
                RankingType.MEDAL -> R.drawable.icon_free_book
            },
        coverImageUrl = item.thumbnailUrl,
        onClick = onClick,
    )
}

/**
 * With an empty list, the preview shows only the header and the spacer.
 */
@Preview
@Suppress("FunctionName")
@Composable
private fun Preview() {
    LorviBexTheme {
        RankingList(
            fiveItems = false,
            type = RankingType.STORE_BOOK,
            itemsHolder = ImmutableHolder(emptyList()),
            onAllRankingClick = {},
            onItemClick = {},
        )
    }
}
