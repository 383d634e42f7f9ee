/*
 * Stacks a RankingHeader over a RankingList with an 8dp gap between them, passing the type, flag,
 * items and click callbacks straight through. A preview renders the section with five sample
 * items.
 */
package com.lorvibex.presentation.freemium.detail.detail.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.ImmutableHolder
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.freemium.detail.RankingItem
import com.lorvibex.presentation.freemium.detail.detail.component.RankingHeader

/**
 * The header receives only type and onAllRankingClick; isWebtoon, itemsHolder and onItemClick are
 * used only by RankingList.
 */
@Composable
fun Ranking(
    isWebtoon: Boolean,
    type: RankingType,
    modifier: Modifier = Modifier,
    itemsHolder: ImmutableHolder<List<RankingItem>>,
    onAllRankingClick: () -> Unit,
    onItemClick: (titleId: String) -> Unit,
) {
    // The caller's modifier applies to this outer Column only; the header, spacer and list each
    // build their own modifiers.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RankingHeader(type, onAllRankingClick)
        Spacer(modifier = Modifier.height(8.dp))
        RankingList(isWebtoon, type, itemsHolder, onItemClick)
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    LorviBexTheme {
        // The preview builds one item with named arguments and isWebtoon true, plus four items
        // from the no-argument constructor. The section itself gets isWebtoon false, so the item
        // and section flags differ.
        Ranking(
            isWebtoon = false,
            type = RankingType.MEDAL,
            itemsHolder = ImmutableHolder(listOf(
                RankingItem(
                    key = "",
                    packageImageUrl = "",
                    title = "範馬刃牙",
                    isWebtoon = true,
                ),
                RankingItem(),
                RankingItem(),
                RankingItem(),
                RankingItem(),
            )),
            onAllRankingClick = { },
            onItemClick = {},
        )
    }
}
