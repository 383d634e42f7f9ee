/*
 * Draws a card of reward offers and reports impressions for the AppDriver offers that are on
 * screen. One LazyListState is shared by the LazyRow and a LaunchedEffect, so scrolling the row
 * changes which items are visible, and that drives the impression events sent through viewEvent.
 * Tapping a cell sends OnRewardOfferClicked with that offer's URL and type. If there are fewer
 * offers than the target slot count, ComingSoonCell placeholders fill the row. An empty offer list
 * draws nothing.
 */
package com.lorvibex.fragments.menu.compose.list.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.fragments.menu.compose.MyPageUiState
import com.lorvibex.fragments.menu.compose.list.MyPageViewEvent
import com.lorvibex.fragments.menu.compose.list.component.ComingSoonCell
import com.lorvibex.presentation.common.compose.LorviBexTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

@Composable
fun OfferwallAdvertisement(
    rewardOffers: ImmutableList<MyPageUiState.Offer>,
    expanded: Boolean = false,
    viewEvent: (MyPageViewEvent) -> Unit = {},
) {
    // Reports an impression for each visible AppDriver offer
    val lazyListState = rememberLazyListState()
    // The effect restarts when the list state, the offers or the callback changes, so the
    // collector never indexes into a stale rewardOffers.
    LaunchedEffect(lazyListState, rewardOffers, viewEvent) {
        // snapshotFlow emits again each time the visible items change. The empty-list filter runs
        // first, and distinctUntilChanged then drops a snapshot that equals the previous one.
        snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo }
            .filter { rewardOffers.isEmpty().not() }
            .distinctUntilChanged()
            .collect { list ->
                list
                    .filter { it.index < rewardOffers.size }
                    .forEach {
                        // Indices at or past rewardOffers.size are skipped by the filter above,
                        // because they belong to the trailing placeholder item. For example, with
                        // 2 offers and expanded false, items 0 and 1 are offers and item 2 holds
                        // the placeholders. Only AppDriver offers emit an event; other types are
                        // ignored here.
                        if (rewardOffers[it.index].type == MyPageUiState.OfferType.APPDRIVER) {
                            viewEvent(
                                MyPageViewEvent.OnAppDriverItemShown(
                                    viewableImpUrl = rewardOffers[it.index].viewableImpURL,
                                ),
                            )
                        }
                    }
            }
    }
    // With no offers, the card, the placeholders and the divider are all left out.
    if (rewardOffers.size > 0) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .background(
                    brush =
                    Brush.horizontalGradient(
                        colors = listOf(
                            colorResource(id = R.color.lightCustomMenuOfferWallBackgroundGradientStart),
                            colorResource(id = R.color.lightCustomMenuOfferWallBackgroundGradientEnd),
                        ),
                    ),
                    shape = RoundedCornerShape(20),
                ),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.custom_menu_free_coins),
                    contentDescription = null,
                )
            }
            LazyRow(
                modifier = Modifier.padding(
                    start = 12.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 12.dp,
                ),
                state = lazyListState,
            ) {
                // Each offer becomes its own lazy item at the same index as in rewardOffers, and
                // the impression effect relies on that match.
                items(rewardOffers) { offer ->
                    OfferCell(
                        name = offer.name,
                        point = offer.point,
                        imageUrl = offer.imagerUrl,
                        showPointLabel = offer.isStepUp,
                        onClick = {
                            viewEvent(
                                MyPageViewEvent.OnRewardOfferClicked(
                                    offerUrl = offer.offerUrl,
                                    offerType = offer.type,
                                ),
                            )
                        },
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                }
                // This is the number of slots the row tries to fill: 7 when expanded, otherwise 3.
                val maxShowCount = when {
                    expanded -> 7
                    else -> 3
                }
                // For example, with expanded false and 1 offer, diff is 2 and two ComingSoonCells
                // are added. With 5 offers, diff is -2 and no placeholders appear.
                val diff = maxShowCount - rewardOffers.size
                if (diff > 0) {
                    // All placeholders sit inside one lazy item, so the whole group has a single
                    // index, equal to rewardOffers.size, and the impression filter excludes it.
                    item {
                        repeat(diff) {
                            ComingSoonCell()
                            Spacer(modifier = Modifier.width(12.dp))
                        }
                    }
                }
            }
        }
        Divider()
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewOfferwall() {
    LorviBexTheme {
    }
}
