/*
 * Builds the scrolling body of a freemium comic detail screen: a lazy list holding a header, the
 * banners from uiState.bannerList in their given order, an episode block and up to three
 * recommendation sections. An optional floating button sits over the list, and an optional footer
 * is pinned below it. Every tap becomes a ViewEvent passed to the one viewEvent callback, so the
 * composable keeps no state of its own beyond what screenState holds. The same LazyListState
 * drives the list, the floating button and TrackSectionEvent, which reports a shown event when a
 * tracked section reaches the top of the viewport. The section key constants are used both as item
 * keys and as the values the tracker matches, which keeps the two in step.
 */
package com.lorvibex.presentation.freemium.detail.detail.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.bonusmedal.receive.BonusMedalReceiveState
import com.lorvibex.presentation.common.compose.BannerFromRemote
import com.lorvibex.presentation.common.compose.section.CustomFloatingActionButton
import com.lorvibex.presentation.common.compose.section.RecentBrowsedTitles
import com.lorvibex.presentation.common.compose.section.StoreRanking
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooter
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModel
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailBannerType
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailScreenState
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailUiState
import com.lorvibex.presentation.freemium.detail.ViewEvent
import com.lorvibex.presentation.freemium.detail.detail.component.BonusMedalBannerAfterAchievement
import com.lorvibex.presentation.freemium.detail.detail.component.BonusMedalBannerBeforeAchievement
import com.lorvibex.presentation.freemium.detail.detail.component.FreemiumComicDetailBanner
import com.lorvibex.presentation.freemium.detail.detail.component.NewUserMissionBannerV1
import com.lorvibex.presentation.freemium.detail.detail.component.NewUserMissionBannerV2
import com.lorvibex.presentation.freemium.detail.detail.component.PromotionFirstCoinPurchaseEventBanner
import com.lorvibex.presentation.freemium.detail.detail.component.PromotionPointBackEventsBanner
import com.lorvibex.utils.advancedShadow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transform

/**
 * Item keys for the three sections whose display is reported. Each is used once as a LazyColumn
 * key and once as a match in TrackSectionEvent, so renaming a key in only one of those places
 * silently stops its shown event.
 */
private const val TOP_10_RANKING = "top10_ranking"
private const val RECENT_BROWSED_BOOKS = "recent_browsed_books"
private const val STORE_RANKING = "store_ranking"
/**
 * Only these keys pass the tracker's filter, so scrolling the header, banners or episodes to the
 * top sends nothing.
 */
private val TRACKED_SECTIONS = setOf(TOP_10_RANKING, RECENT_BROWSED_BOOKS, STORE_RANKING)

/**
 * hideBookTitleBanner suppresses the title banner even when bannerList contains it; every other
 * banner follows bannerList alone.
 */
@Composable
fun FreemiumComicDetailContents(
    hideBookTitleBanner: Boolean,
    uiState: FreemiumComicDetailUiState,
    screenState: FreemiumComicDetailScreenState,
    viewEvent: (ViewEvent) -> Unit,
) {
    // Runs alongside the layout and is keyed on the same listState the LazyColumn uses, so it
    // observes exactly the positions the user scrolls.
    TrackSectionEvent(listState = screenState.listState, viewEvent = viewEvent)

    Column(Modifier.fillMaxSize()) {
        // weight(1F) gives the list all the height the footer leaves, so the footer stays fixed at
        // the bottom while the list scrolls above it; the Box lets the button overlay the list's
        // bottom end.
        Box(modifier = Modifier.weight(1F)) {
            // spacedBy puts 16dp only between emitted items, which is why optional entries are
            // skipped entirely rather than emitted empty.
            LazyColumn(
                state = screenState.listState,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // ヘッダー
                item(key = "header") {
                    // Each header tap maps to a fixed ViewEvent, and the series-name event also
                    // carries LinkPlace.HEADER to mark that the tap came from the header.
                    FreemiumComicDetailHeader(
                        item = uiState.header,
                        onTicketNotificationClicked = { viewEvent(ViewEvent.OnClickTicketNotificationIcon) },
                        onDetailClicked = { viewEvent(ViewEvent.OnClickDetail) },
                        omGetTicketItemClicked = { viewEvent(ViewEvent.OnGetTicketItemClicked) },
                        onSeriesNameClicked = {
                            viewEvent(
                                ViewEvent.OnSeriesNameClicked(
                                    it,
                                    ViewEvent.OnSeriesNameClicked.LinkPlace.HEADER,
                                ),
                            )
                        },
                    )
                }

                // バナー
                uiState.bannerList.forEach { freemiumComicDetailBannerType ->
                    when (freemiumComicDetailBannerType) {
                        // 新規ユーザーミッション(旧)
                        FreemiumComicDetailBannerType.NewUserMissionV1Banner -> {
                            // Each banner type uses one fixed key, and LazyColumn requires keys to
                            // be unique, so any type may appear at most once in bannerList.
                            item(key = "newUserMissionV1Banner") {
                                NewUserMissionBannerV1(
                                    onNewUserMissionBannerClicked = { viewEvent(ViewEvent.OnClickNewUserMissionV1Banner) },
                                )
                            }
                        }
                        // 新規ユーザーミッション
                        FreemiumComicDetailBannerType.NewUserMissionBanner -> {
                            // Its key differs from the V1 banner's, so both mission banners can be
                            // listed together.
                            item(key = "newUserMissionV2Banner") {
                                NewUserMissionBannerV2(
                                    onNewUserMissionBannerClicked = { viewEvent(ViewEvent.OnClickNewUserMissionBanner) },
                                )
                            }
                        }
                        is FreemiumComicDetailBannerType.FirstCoinPurchaseEventBanner -> {
                            // The image URL is used twice: once as the picture and once as
                            // imageName in the click event, alongside the event's name and
                            // trackingId.
                            item(key = "promotionFirstCoinPurchaseEventBanner") {
                                PromotionFirstCoinPurchaseEventBanner(
                                    imageUrl = freemiumComicDetailBannerType.firstCoinPurchaseEvent.freemiumBannerImageUrl,
                                    onClickPromotionFirstCoinPurchaseEventBanner = {
                                        viewEvent(
                                            ViewEvent.OnClickPromotionFirstCoinPurchaseEventBanner(
                                                name = freemiumComicDetailBannerType.firstCoinPurchaseEvent.name,
                                                trackingId = freemiumComicDetailBannerType.firstCoinPurchaseEvent.trackingId,
                                                imageName = freemiumComicDetailBannerType.firstCoinPurchaseEvent.freemiumBannerImageUrl,
                                            ),
                                        )
                                    },
                                )
                            }
                        }
                        is FreemiumComicDetailBannerType.PromotionEventBanner -> {
                            // The id, name and trackingId are read from the banner type during
                            // composition and captured by the click lambda.
                            item(key = "PromotionPointBackEventsBanner") {
                                val promotionPointBackEvent = freemiumComicDetailBannerType.promotionPointBackEvent
                                PromotionPointBackEventsBanner(
                                    imageUrl = promotionPointBackEvent.bannerImageUrl,
                                    onClick = {
                                        viewEvent(
                                            ViewEvent.OnClickPromotionPointBackEventBanner(
                                                id = promotionPointBackEvent.id,
                                                name = promotionPointBackEvent.name,
                                                trackingId = promotionPointBackEvent.trackingId,
                                            ),
                                        )
                                    },
                                )
                            }
                        }
                        // ミッション
                        is FreemiumComicDetailBannerType.MissionBanner -> {
                            // Drawn straight from the remote URL, inset 8dp and clipped to 3dp
                            // corners; FillWidth scales the image to the available width. A tap
                            // sends an event with no parameters.
                            item(key = "missionBanner") {
                                BannerFromRemote(
                                    modifier = Modifier
                                        .padding(horizontal = 8.dp)
                                        .clip(RoundedCornerShape(3.dp)),
                                    contentScale = ContentScale.FillWidth,
                                    imageUrl = freemiumComicDetailBannerType.imageUrl,
                                    onClick = {
                                        viewEvent(
                                            ViewEvent.OnClickMissionBanner,
                                        )
                                    },
                                )
                            }
                        }
                        // ボーナスメダルバナー
                        is FreemiumComicDetailBannerType.BonusMedalBanner -> {
                            item(key = "bonusMedalBanner") {
                                // DISABLE shows the pre-achievement banner. Any other state shows
                                // the post-achievement one, and its button can receive only when
                                // the state is ENABLE, so a state that is neither gets the after
                                // banner with canReceive false.
                                if (freemiumComicDetailBannerType.bonusMedalReceiveState == BonusMedalReceiveState.DISABLE) {
                                    BonusMedalBannerBeforeAchievement(onClick = { viewEvent(ViewEvent.OnClickBonusMedalBanner) })
                                } else {
                                    BonusMedalBannerAfterAchievement(
                                        canReceive = freemiumComicDetailBannerType.bonusMedalReceiveState == BonusMedalReceiveState.ENABLE,
                                        onButtonClicked = { viewEvent(ViewEvent.OnClickBonusMedalButton) },
                                        onBannerClicked = { viewEvent(ViewEvent.OnClickBonusMedalBanner) },
                                    )
                                }
                            }
                        }
                        // 作品詳細バナー
                        is FreemiumComicDetailBannerType.FreemiumBookTitleBanner -> {
                            // The check sits outside item(), so a hidden banner adds no item and
                            // no 16dp gap.
                            if (!hideBookTitleBanner) {
                                item(key = "banner") {
                                    FreemiumComicDetailBanner(
                                        imageUrl = freemiumComicDetailBannerType.freemiumBookTitleBannerEntity.bannerImageUrl,
                                        targetUrl = freemiumComicDetailBannerType.freemiumBookTitleBannerEntity.bannerUrl,
                                        onComicDetailBannerClicked = { viewEvent(ViewEvent.OnClickComicDetailBanner) },
                                    )
                                }
                            }
                        }
                    }
                }

                // エピソード
                item(key = "episodes") {
                    // Gets the whole screenState and the raw viewEvent callback, plus the coin,
                    // purchasability and point-back data it needs, so its own taps are reported
                    // through the same channel.
                    FreemiumComicDetailEpisodeWithStoreBook(
                        screenState = screenState,
                        episodeWithStoreBook = uiState.episodeWithStoreBook,
                        promotionPointBackEvent = uiState.promotionPointBackEvent,
                        availablePromotionPointBackEvents = uiState.availablePromotionPointBackEvents,
                        availableCoin = uiState.availableCoin,
                        purchasable = uiState.purchasable,
                        detailEvent = viewEvent,
                    )
                }

                // An empty list emits no item. This avoids a blank 16dp gap and means the section
                // can never become visible, so no shown event is sent.
                if (uiState.top10ranking.isNotEmpty()) {
                    // The 8dp bottom padding adds to the 16dp list spacing, so 24dp separates this
                    // section from the next item.
                    item(key = TOP_10_RANKING) {
                        FreemiumTopTenRankingContainer(
                            modifier = Modifier.padding(bottom = 8.dp),
                            bookTitles = uiState.top10ranking,
                            onItemClicked = {
                                viewEvent(
                                    ViewEvent.OnClickTop10RankingItem(it),
                                )
                            },
                        )
                    }
                }

                // The same empty-list guard as the ranking above: no item, no gap and no shown
                // event when there are no recent books.
                if (uiState.recentBrowsedBooks.isNotEmpty()) {
                    item(key = RECENT_BROWSED_BOOKS) {
                        RecentBrowsedTitles(
                            modifier = Modifier.padding(bottom = 8.dp),
                            bookTitles = uiState.recentBrowsedBooks,
                            onItemClicked = {
                                viewEvent(
                                    ViewEvent.OnClickRecentBrowsedItem(
                                        it,
                                    ),
                                )
                            },
                        )
                    }
                }

                // The store ranking is the last item, so it reaches the top of the viewport only
                // if the list can still scroll past it; otherwise the tracker's end-of-list rule
                // reports it.
                if (uiState.storeBookRankingList.isNotEmpty()) {
                    item(key = STORE_RANKING) {
                        // Two separate taps: the all-ranking link and a single item, each with its
                        // own event.
                        StoreRanking(
                            modifier = Modifier.padding(bottom = 8.dp),
                            items = uiState.storeBookRankingList,
                            onAllRankingClick = { viewEvent(ViewEvent.OnClickAllStoreRanking) },
                            onItemClick = {
                                viewEvent(
                                    ViewEvent.OnClickStoreRankingItem(it),
                                )
                            },
                        )
                    }
                }
            }
            // fab
            if (uiState.shouldShowSavingTimeItemFab && uiState.footer is FreemiumComicFooterUiModel.Ticket) {
                // Shown only when the flag is set and the footer is a Ticket footer; that type
                // check is also what lets the click read ticketStatus. The button gets the same
                // listState the list uses.
                CustomFloatingActionButton(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 16.dp, bottom = 4.dp),
                    screenState.listState,
                    R.drawable.ic_fab_only_arrow,
                ) {
                    // The key, analyticsParams and ticket status are captured from the current
                    // uiState, so a tap reports the values from the last composition.
                    viewEvent(
                        ViewEvent.OnShowSavingTimeItemDialog(
                            key = uiState.key,
                            analyticsParams = uiState.analyticsParams,
                            ticketStatus = uiState.footer.ticketStatus,
                        ),
                    )
                }
            }
        }
        // Footer
        if (uiState.footer != null && screenState.isFooterVisible) {
            // Drawn only when uiState has a footer and screenState marks it visible; otherwise the
            // weighted Box fills the full height. The three help taps differ only in the
            // RevenueModelType they send (MEDAL, TICKET or SELL), and read-next also carries the
            // available point-back events.
            FreemiumComicFooter(
                modifier = Modifier.advancedShadow(shadowBlurRadius = 2.dp),
                uiModel = uiState.footer,
                onReadNextEpisodeButtonClicked = {
                    viewEvent(ViewEvent.OnClickReadNextEpisode(it, uiState.availablePromotionPointBackEvents))
                },
                onMedalHelpClicked = {
                    viewEvent(ViewEvent.OnClickHelp(RevenueModelType.MEDAL))
                },
                onTicketHelpClicked = {
                    viewEvent(ViewEvent.OnClickHelp(RevenueModelType.TICKET))
                },
                onSellHelpClicked = {
                    viewEvent(ViewEvent.OnClickHelp(RevenueModelType.SELL))
                },
                onAddCoinsButtonClicked = {
                    viewEvent(ViewEvent.OnClickAddCoins)
                },
            )
        }
    }
}

/**
 * Turns scroll position into shown events for the tracked sections, using nothing but the list
 * state and the callback.
 */
@Composable
private fun TrackSectionEvent(
    listState: LazyListState,
    viewEvent: (ViewEvent) -> Unit,
) {
    // Keyed on listState, so recomposition keeps the same collector, and a new state object
    // cancels it and starts another. It is also cancelled when this leaves composition.
    LaunchedEffect(listState) {
        // Reports the key of the topmost visible item, so a section counts as shown only once it
        // reaches the top of the viewport, not when it first peeks in at the bottom. Once the list
        // can scroll no further, the trailing sections can never reach the top, so the keys of all
        // visible items are reported then. When the list has no items, this yields none.
        snapshotFlow {
            // Example: with visible keys episodes and top10_ranking and more content below,
            // take(1) yields only episodes, which the filter drops. Once top10_ranking is topmost,
            // it is emitted and OnTop10RankingShown fires. At the end, visible keys such as
            // top10_ranking, recent_browsed_books and store_ranking are all emitted.
            // distinctUntilChanged compares whole lists, so a section is reported again whenever
            // the list changes and it is in it, including after scrolling away and back.
            listState.layoutInfo.visibleItemsInfo
                .take(if (listState.canScrollForward) 1 else Int.MAX_VALUE)
                .map { it.key }
        }
            .distinctUntilChanged()
            .transform { keys -> keys.forEach { emit(it) } }
            .filter { it in TRACKED_SECTIONS }
            .collect {
                // Only the three tracked keys survive the filter, so each value reaching here
                // matches exactly one branch.
                when (it) {
                    TOP_10_RANKING -> viewEvent(ViewEvent.OnTop10RankingShown)
                    RECENT_BROWSED_BOOKS -> viewEvent(ViewEvent.OnRecentBrowsedBooksShown)
                    STORE_RANKING -> viewEvent(ViewEvent.OnStoreRankingShown)
                }
            }
    }
}
