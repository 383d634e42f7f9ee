/*
 * Shows a comic's episodes, adding a tab row that switches to store books when any store books
 * exist. When store book content is present with a positive count, a tab row (with an optional
 * campaign label) sits above whichever list screenState.episodePageType selects. Clicking a tab
 * writes the new type back into screenState, which both the tab row and the list below read.
 * Without store books, only the episode list is drawn and the page type is ignored.
 */
package com.lorvibex.presentation.freemium.detail.detail.section

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LeadingIconTab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTabRow
import com.lorvibex.presentation.freemium.common.PromotionPointBackEvent
import com.lorvibex.presentation.freemium.detail.EpisodePageType
import com.lorvibex.presentation.freemium.detail.EpisodeWithStoreBook
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailScreenState
import com.lorvibex.presentation.freemium.detail.ViewEvent
import com.lorvibex.presentation.freemium.detail.common.UpdatedIcon
import com.lorvibex.presentation.freemium.detail.detail.component.CampaignLabel

@Composable
fun FreemiumComicDetailEpisodeWithStoreBook(
    screenState: FreemiumComicDetailScreenState,
    episodeWithStoreBook: EpisodeWithStoreBook,
    promotionPointBackEvent: PromotionPointBackEvent? = null,
    availablePromotionPointBackEvents: Boolean,
    availableCoin: Boolean,
    purchasable: Boolean,
    detailEvent: (ViewEvent) -> Unit
) {
    // parameters named as FreemiumComicDetailContents passes them
    val item = episodeWithStoreBook
    val viewEvent = detailEvent
    val storeBookContent = item.storeBookContent
    // The null check lets the Kotlin compiler treat storeBookContent as non-null inside this
    // branch. A zero count is handled the same as null and falls through to the plain episode
    // list.
    if (storeBookContent != null && storeBookContent.totalStoreBookCount > 0) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Each tab is 48dp high and pinned to the bottom, so a 60dp box leaves 12dp above the
            // tabs for the campaign label to rise into.
            Box(
                modifier = Modifier.height(
                    if(storeBookContent.hasCampaign){ 60.dp }else{ 48.dp }
                )
            ) {
                if(storeBookContent.hasCampaign) {
                    // The campaign label sits on the right half, drawn above the tab row
                    Row(
                        modifier = Modifier.align(Alignment.TopCenter).zIndex(1f)
                    ){
                        // Both children weigh 1f, so the spacer takes the left half and the label
                        // the right half.
                        Spacer(modifier = Modifier.weight(1f))
                        CampaignLabel(
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
                // The selected index is the enum ordinal because the tabs below are emitted in
                // EpisodePageType.values() order. Reordering the enum reorders the tabs and keeps
                // them in step.
                LorviBexTabRow(
                    selectedTabIndex = screenState.episodePageType.ordinal,
                    backgroundColor = colorResource(id = R.color.white),
                    modifier = Modifier.align(Alignment.BottomCenter),
                    tabs = {
                        EpisodePageType.values().forEachIndexed { index, type ->
                            val isSelectedTab = screenState.episodePageType.ordinal == index
                            // The update flag comes from the episode content for the EPISODE tab
                            // and from the store book content for the STORE_BOOK tab, so each tab
                            // marks only its own updates.
                            val hasUpdateContent =
                                (type == EpisodePageType.EPISODE && item.episodeContent.hasUpdatedEpisode) ||
                                    (type == EpisodePageType.STORE_BOOK && storeBookContent.hasUpdatedVolume)
                            // onClick stores the type at the clicked index in screenState; the
                            // list chosen below follows that value.
                            LeadingIconTab(
                                selected = isSelectedTab,
                                onClick = { screenState.episodePageType = EpisodePageType.values()[index] },
                                text = {
                                    Text(
                                        text = when (type) {
                                            EpisodePageType.EPISODE -> {
                                                // The label appends the count in full-width
                                                // parentheses, for example a title plus "（12）" for
                                                // 12 episodes. The when lists both enum constants
                                                // without an else, so a new constant would fail to
                                                // compile here.
                                                stringResource(id = type.titleResId) +
                                                    "（${item.episodeContent.totalEpisodeCount}）"
                                            }
                                            EpisodePageType.STORE_BOOK -> {
                                                stringResource(id = type.titleResId) +
                                                    "（${storeBookContent.totalStoreBookCount}）"
                                            }
                                        },
                                        fontSize = 15.sp,
                                        fontWeight = if (isSelectedTab) FontWeight.Bold else FontWeight.Normal
                                    )
                                },
                                icon = {
                                    if (hasUpdateContent) {
                                        // With no update the icon slot stays empty.
                                        UpdatedIcon()
                                    }
                                },
                                modifier = Modifier.height(48.dp),
                                unselectedContentColor = colorResource(id = R.color.gray_5F5F5F)
                            )
                        }
                    }
                )
            }

            // This switches between the two lists under the tabs using the same page type that
            // drives the tab selection.
            when (screenState.episodePageType) {
                EpisodePageType.EPISODE -> {
                    // These four arguments match, one for one, the ones passed in the
                    // no-store-book branch below, so the episode list behaves the same with or
                    // without tabs.
                    FreemiumComicDetailEpisodeList(
                        item = item.episodeContent,
                        promotionPointBalance = promotionPointBackEvent,
                        isMember = availablePromotionPointBackEvents,
                        isFree = availableCoin,
                        bindBulkPurchaseEvent = purchasable,
                        viewEvent = viewEvent
                    )
                }

                EpisodePageType.STORE_BOOK -> {
                    // The store book list gets only its content and the event callback; the point,
                    // coin and purchase flags apply only to episodes.
                    FreemiumComicDetailStoreBookList(
                        item = storeBookContent,
                        viewEvent = viewEvent
                    )
                }
            }
        }
    } else {
        // Reached when storeBookContent is null or its count is zero or less. It shows no tabs and
        // no campaign label, whatever page type screenState holds.
        FreemiumComicDetailEpisodeList(
            item = item.episodeContent,
            promotionPointBalance = promotionPointBackEvent,
            isMember = availablePromotionPointBackEvents,
            isFree = availableCoin,
            bindBulkPurchaseEvent = purchasable,
            viewEvent = viewEvent
        )
    }
}
