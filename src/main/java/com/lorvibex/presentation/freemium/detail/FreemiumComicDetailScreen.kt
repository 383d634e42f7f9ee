/*
 * Builds the freemium comic detail screen in Jetpack Compose from a FreemiumComicDetailUiState and
 * reports user actions upward as ViewEvent values. The entry composable shows the first queued
 * dialog message, then wraps a Scaffold (top bar plus scrolling contents) in a bottom sheet layout
 * whose content is picked by the runtime type of the sheet state. The contents stack a header, an
 * optional banner and one of three episode or store book sections in a LazyColumn, with an
 * optional footer pinned below it. Tab selection, scroll position and footer visibility live in
 * FreemiumComicDetailScreenState, which the top bar and the contents share.
 */
package com.lorvibex.presentation.freemium.detail

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.lorvibex.R
import com.lorvibex.data.entity.v2.FreemiumBookTitleBannerEntity
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.common.compose.ComicReadConfirmationBottomSheetContentScreen
import com.lorvibex.presentation.common.compose.ComicReadConfirmationViewEvent
import com.lorvibex.presentation.common.compose.DialogEvent
import com.lorvibex.presentation.common.compose.LorviBexBookImage
import com.lorvibex.presentation.common.compose.LorviBexBottomSheetLayout
import com.lorvibex.presentation.common.compose.LorviBexBottomSheetUiState
import com.lorvibex.presentation.common.compose.LorviBexTabRow
import com.lorvibex.presentation.common.item.ComicReadConfirmation
import com.lorvibex.presentation.freemium.common.FreemiumComicFooter
import com.lorvibex.utils.bannerClickable
import com.lorvibex.utils.topShadow

/**
 * Entry point: the caller owns the loading flag, dialog queue and sheet state, and this composable
 * only forwards dialog, sheet and view events back through the given callbacks.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
internal fun FreemiumComicDetailScreen(
    isLoading: Boolean,
    uiState: FreemiumComicDetailUiState,
    screenState: FreemiumComicDetailScreenState = rememberFreemiumComicDetailScreenState(),
    eventState: FreemiumComicDetailEventState,
    bottomSheetUiState: LorviBexBottomSheetUiState?,
    onBottomSheetHidden: () -> Unit,
    dialogEvent: (FreemiumComicDetailScreenDialogMessage, DialogEvent) -> Unit,
    readConfirmationViewEvent: (ComicReadConfirmationViewEvent) -> Unit = {},
    viewEvent: (ViewEvent) -> Unit,
) {
    // Only the head of eventState.list is shown, so when several messages are queued the next one
    // appears only once the first has left the list.
    eventState.list.firstOrNull()?.also { message ->
        FreemiumComicDetailDialogScreen(message, dialogEvent)
    }
    // The scrim is transparent, so the screen behind an open sheet is not dimmed.
    LorviBexBottomSheetLayout(
        modifier = Modifier,
        bottomSheetUiState = bottomSheetUiState,
        sheetElevation = 0.dp,
        scrimColor = colorResource(id = R.color.transparent),
        bottomSheetContent = {
            when (it) {
                is ComicReadConfirmation -> {
                    // hide() runs before the event is forwarded, so the sheet starts closing
                    // whatever the caller then does with the confirmation event.
                    ComicReadConfirmationBottomSheetContentScreen(
                        uiState = it,
                        onEvent = { event ->
                            hide()
                            readConfirmationViewEvent(event)
                        },
                    )
                }
                is ComicDetailDescription -> {
                    // Shown when the sheet state is a ComicDetailDescription, as opened after the
                    // header's detail button emits OnClickDescription.
                    FreemiumComicDetailDescriptionBottomSheetContentScreen(
                        uiState = it,
                    )
                }
                else -> {
                    // Any sheet state other than the two types above throws IllegalStateException
                    // during composition, so a new sheet state type needs its own branch here.
                    error("Unknown ui state: $it")
                }
            }
        },
        onBottomSheetHidden = onBottomSheetHidden,
        screenContent = {
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {
                    FreemiumComicDetailTopBar(
                        screenState = screenState,
                        uiState = uiState,
                        viewEvent = viewEvent,
                    )
                },
                content = {
                    FreemiumComicDetailContents(
                        isLoading = isLoading,
                        uiState = uiState,
                        screenState = screenState,
                        viewEvent = viewEvent,
                    )
                },
            )
        }
    )
}

/**
 * Lays out the scrollable body and the footer in one Column, so the footer stays fixed at the
 * bottom while the list above it scrolls.
 */
@Composable
private fun FreemiumComicDetailContents(
    isLoading: Boolean,
    uiState: FreemiumComicDetailUiState,
    screenState: FreemiumComicDetailScreenState,
    viewEvent: (ViewEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // weight(1f) gives the list all height left after the footer is measured, and the shared
        // scrollState lets other parts of the screen read or drive the scroll position.
        LazyColumn(
            modifier = Modifier.weight(1f),
            state = screenState.scrollState,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = {
                if (uiState.headerUiState != null) {
                    // The header item is added whenever header data exists, even while loading, so
                    // the title area can show before the rest arrives.
                    item { FreemiumComicDetailHeader(header = uiState.headerUiState, viewEvent = viewEvent) }
                }

                if (!isLoading && uiState.bannerUiState != null) {
                    item { FreemiumComicDetailBanner(entity = uiState.bannerUiState, viewEvent = viewEvent) }
                }
                if (uiState.episodesWithStoreBookUiState != null) {
                    item {
                        FreemiumComicDetailEpisodeWithStoreBook(
                            screenState = screenState,
                            book = uiState.episodesWithStoreBookUiState,
                            viewEvent = viewEvent,
                        )
                    }
                } else if (uiState.episodeListUiState != null) {
                    item {
                        FreemiumComicDetailEpisodeList(
                            uiState = uiState.episodeListUiState,
                            viewEvent = viewEvent,
                        )
                    }
                } else if (uiState.storeBookListUiState != null) {
                    item {
                        FreemiumComicDetailStoreBookList(
                            uiState = uiState.storeBookListUiState,
                            viewEvent = viewEvent,
                        )
                    }
                }
            }
        )
        // The footer needs both a footer model and the screenState visibility flag to be true;
        // being outside the LazyColumn, it does not scroll with the content.
        if (uiState.footerUiModel != null && screenState.isFooterVisible.value) {
            FreemiumComicFooter(
                modifier = Modifier.topShadow(2.dp),
                uiModel = uiState.footerUiModel,
                onClickFreeEpisode = { viewEvent(ViewEvent.OnClickFreeEpisode) },
                onClickPaidEpisode = { viewEvent(ViewEvent.OnClickPaidEpisode) },
                onClickMedal = { viewEvent(ViewEvent.OnClickMedal) },
                onClickTicket = { viewEvent(ViewEvent.OnClickTicket) },
                onClickHelp = { viewEvent(ViewEvent.OnClickHelp) },
            )
        }
    }
}

/**
 * Loads the banner at its full original size and scales it to fill the width, so its height
 * follows the image's aspect ratio.
 */
@Composable
private fun FreemiumComicDetailBanner(
    entity: FreemiumBookTitleBannerEntity,
    viewEvent: (ViewEvent) -> Unit,
) {
    // Two bannerClickable modifiers are chained: the first is enabled only for bannerType "text"
    // and has an empty handler, the second is enabled only when bannerUrl is neither null nor
    // empty and emits OnClickBanner.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(entity.bannerImageUrl)
            .size(Size.ORIGINAL)
            .build(),
        contentDescription = "banner",
        modifier = Modifier
            .bannerClickable(
                isEnableClick = entity.bannerType == "text",
                onClick = {},
            )
            .fillMaxWidth()
            .bannerClickable(
                isEnableClick = !entity.bannerUrl.isNullOrEmpty(),
                onClick = { viewEvent(ViewEvent.OnClickBanner) },
            ),
        contentScale = ContentScale.FillWidth,
    )
}

/**
 * Draws the cover, the revenue tag, title, summary and truncated description in a row, followed by
 * an optional panel of tags.
 */
@Composable
private fun FreemiumComicDetailHeader(
    header: Header,
    viewEvent: (ViewEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 16.dp, end = 8.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // IntrinsicSize.Min bounds the row to its children's intrinsic height, so the weighted
        // Spacer in the right column has a finite height to fill and pushes the description down
        // beside the 140dp cover.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
        ) {
            Box {
                LorviBexBookImage(Modifier.size(100.dp, 140.dp), header.imageUrl, null)
                // The webtoon badge is drawn over the cover's top-end corner rather than beside
                // it.
                if (header.isWebtoon) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_webtoon),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.TopEnd),
                    )
                }
            }
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RevenueModelTypeTag(type = header.revenueModelType)
                    // The notification toggle is only offered for TICKET titles; its icon follows
                    // hasReceivedNotification from uiState, and a click only emits
                    // OnClickTicketNotification without changing the icon here.
                    if (header.revenueModelType == RevenueModelType.TICKET) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .clickable { viewEvent(ViewEvent.OnClickTicketNotification) }
                                .padding(4.dp),
                        ) {
                            Image(
                                painter = painterResource(id = if (header.hasReceivedNotification) R.drawable.ic_ticket_notification_on else R.drawable.ic_ticket_notification_off),
                                contentDescription = null,
                            )
                        }
                    }
                }
                Text(
                    text = header.bookTitle,
                    color = colorResource(id = R.color.gray_444444),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    text = header.summary,
                    color = colorResource(id = R.color.gray_666666),
                    fontSize = 13.sp,
                )
                Spacer(modifier = Modifier.weight(1f))
                Box(modifier = Modifier.fillMaxWidth()) {
                    // Both values are written from onTextLayout, so on the first pass isOverflow
                    // is still false, and the fade overlay only appears after layout reports
                    // overflow and triggers a recomposition.
                    val textSize = remember { mutableStateOf(IntSize.Zero) }
                    var isOverflow by remember { mutableStateOf(false) }
                    Text(
                        text = header.description,
                        modifier = Modifier.align(Alignment.BottomStart),
                        color = colorResource(id = R.color.gray_444444),
                        fontSize = 12.sp,
                        maxLines = 2,
                        onTextLayout = { result ->
                            textSize.value = result.size
                            isOverflow = result.hasVisualOverflow
                        },
                    )
                    // Fades out the end of the truncated description behind the detail button.
                    if (isOverflow) {
                        // Layout sizes are in pixels, so density turns them into dp for the
                        // overlay size, while the gradient's startX and endX stay in pixels
                        // because Brush works in pixels.
                        val density = LocalDensity.current
                        // The overlay spans the full text width and half its height at the bottom
                        // end, which with two lines covers the last line; for text 300px wide and
                        // 80px tall it is 300x40px, clear up to x=150 and fully white at x=300.
                        Box(
                            modifier = Modifier
                                .size(
                                    width = with(density) { textSize.value.width.toDp() },
                                    height = with(density) { textSize.value.height.toDp() } / 2,
                                )
                                .align(Alignment.BottomEnd)
                                .background(
                                    Brush.horizontalGradient(
                                        colors = listOf(Color.Transparent, Color(0xA0FFFFFF), Color.White),
                                        startX = textSize.value.width * 0.5f,
                                        endX = textSize.value.width.toFloat(),
                                    )
                                ),
                        )
                    }
                    // The detail button is aligned bottom-end after the overlay, so it is drawn
                    // over the faded tail of the description and catches taps there.
                    Row(
                        modifier = Modifier
                            .clickable { viewEvent(ViewEvent.OnClickDescription) }
                            .align(Alignment.BottomEnd),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_down),
                            contentDescription = null,
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = stringResource(id = R.string.freemium_detail_detail_button_title),
                            color = colorResource(id = R.color.gray_444444),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            style = TextStyle(textDecoration = TextDecoration.Underline),
                        )
                    }
                }
            }
        }
        // The tag panel and the 16dp gap above it are skipped entirely when there are no tags.
        if (header.tagsUiState.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            Column(
                modifier = Modifier
                    .border(1.dp, colorResource(id = R.color.gray_e0e0e0), RoundedCornerShape(4.dp))
                    .background(colorResource(id = R.color.gray_f7f7f7), RoundedCornerShape(4.dp))
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 12.dp),
            ) {
                // Each tag row is preceded by a 4dp spacer, so the first row sits 12dp below the
                // panel's top border (8dp padding plus 4dp).
                header.tagsUiState.forEach { tag ->
                    Spacer(modifier = Modifier.height(4.dp))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Companion.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(id = tag.iconRes()),
                            contentDescription = null,
                        )
                        Text(
                            text = tag.text(),
                            color = colorResource(id = R.color.gray_444444),
                            fontSize = 12.sp,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows a tab row that switches between the episode list and the store book list, or falls back to
 * the plain episode list when there are no store books.
 */
@Composable
private fun FreemiumComicDetailEpisodeWithStoreBook(
    screenState: FreemiumComicDetailScreenState,
    book: EpisodeWithStoreBook,
    viewEvent: (ViewEvent) -> Unit,
) {
    // The selected tab is held in the shared screen state, so it survives recomposition and is not
    // tied to this item's composition.
    val currentTabUiState = screenState.currentTabState
    val storeBook = book.storeBookUiState
    // A missing store book state or a storeBookNum of zero or less means there is nothing for a
    // second tab, so only the episode list is drawn and the early return skips the tabs.
    if (storeBook == null || storeBook.storeBookNum <= 0) {
        FreemiumComicDetailEpisodeList(uiState = book.episodeListUiState, viewEvent = viewEvent)
        return
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The box grows from 48dp to 60dp when the point campaign is on, making room above the
        // tabs for the campaign icon.
        Box(modifier = Modifier.height(if (storeBook.isPointCampaignChecked) 60.dp else 48.dp)) {
            if (storeBook.isPointCampaignChecked) {
                // The weighted Spacer and the weighted Image split the width equally, placing the
                // icon over the right half of the row; zIndex(1f) draws it above the tab row it
                // overlaps.
                Row(
                    modifier = Modifier.align(Alignment.TopCenter).zIndex(1f),
                ) {
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(id = R.drawable.icon_free_campaign),
                        contentDescription = null,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
            // Tabs come from EpisodePageType.values() and the selected index is the current
            // value's ordinal, so the enum's order must match the tab order; a click writes the
            // new page type into the shared state, which recomposes the content below.
            LorviBexTabRow(
                selectedTabIndex = currentTabUiState.value.ordinal,
                modifier = Modifier.align(Alignment.BottomCenter),
                backgroundColor = colorResource(id = R.color.white),
                tabs = {
                    EpisodePageType.values().forEach { pageType ->
                        Tab(
                            selected = currentTabUiState.value == pageType,
                            onClick = { currentTabUiState.value = pageType },
                            text = {
                                Text(
                                    text = when (pageType.ordinal) {
                                        // Ordinal 0 shows the episode count and every other tab
                                        // shows storeBookNum, so with 24 episodes and 3 store
                                        // books the labels read "24" and "3".
                                        0 -> book.episodeListUiState.episodeCount.toString()
                                        else -> storeBook.storeBookNum.toString()
                                    },
                                )
                            },
                        )
                    }
                },
            )
        }
        // Content is chosen by ordinal too; an ordinal above 1 would match no branch and show no
        // content under the tabs.
        when (currentTabUiState.value.ordinal) {
            // エピソード一覧
            0 -> FreemiumComicDetailEpisodeList(uiState = book.episodeListUiState, viewEvent = viewEvent)
            // 単行本(店売り)
            1 -> FreemiumComicDetailStoreBookList(uiState = storeBook, viewEvent = viewEvent)
        }
    }
}

/**
 * Groups episodes by volume, with a volume label gutter on the left, and adds a link to the full
 * list for longer series.
 */
@Composable
private fun FreemiumComicDetailEpisodeList(
    uiState: EpisodeContent,
    viewEvent: (ViewEvent) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        // key() ties each volume's composition to its volume value, so item state follows volumes
        // when the list changes rather than staying at a position.
        uiState.volumes.forEach { volume ->
            key(volume) {
                // IntrinsicSize.Max makes the row as tall as its tallest child, so the label
                // gutter spans the full height of the volume's episode column.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max),
                    verticalAlignment = Alignment.Top,
                ) {
                    Box(
                        modifier = Modifier
                            .width(52.dp)
                            .padding(top = 12.dp),
                        contentAlignment = Alignment.TopCenter,
                    ) {
                        Text(
                            text = stringResource(id = R.string.book_volume, volume.volumeNumber),
                            color = colorResource(id = R.color.gray_444444),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Episodes are keyed by episodeNumber within their volume, and a click
                        // forwards the value EpisodeItem passes back wrapped in
                        // OnClickEpisodeItem.
                        volume.episodes.forEach { episode ->
                            key(episode.episodeNumber) {
                                EpisodeItem(
                                    episode = episode,
                                    isStoreBook = uiState.isStoreBook,
                                    onClick = { viewEvent(ViewEvent.OnClickEpisodeItem(it)) }
                                )
                            }
                        }
                    }
                }
            }
        }
        // The "all episodes" button appears only when episodeCount is above 5, so 6 episodes show
        // it and 5 do not; the count comes from episodeCount, not from how many episodes are drawn
        // above.
        if (uiState.episodeCount > 5) {
            OutlinedButton(
                onClick = { viewEvent(ViewEvent.OnClickAllEpisodes) },
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        top = 16.dp,
                        end = 8.dp,
                        bottom = 12.dp,
                    )
                    .height(44.dp)
                    .fillMaxWidth()
            ) {
                Text(
                    text = stringResource(R.string.freemium_detail_open_episode_list, uiState.episodeCount),
                    color = colorResource(id = R.color.red),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Divider()
        }
    }
}

/**
 * Lists store books with free and paid actions and always ends with a button to open the full
 * store book list.
 */
@Composable
private fun FreemiumComicDetailStoreBookList(
    uiState: StoreBookContent,
    viewEvent: (ViewEvent) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        // Items are keyed by id, and each click event carries the item itself, so the handler
        // knows which book was chosen without looking it up again.
        uiState.storeBooks.forEach { item ->
            key(item.id) {
                StoreBookItem(
                    storeBook = item,
                    onFreeButtonClicked = { viewEvent(ViewEvent.OnClickFreeStoreBook(storeBook = item)) },
                    onPaidButtonClicked = { viewEvent(ViewEvent.OnClickPaidStoreBook(storeBook = item)) },
                )
            }
        }
        // Unlike the episode list, this button has no count threshold; its label is formatted with
        // storeBookNum rather than the number of items shown.
        OutlinedButton(
            onClick = { viewEvent(ViewEvent.OnClickAllStoreBooks) },
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    top = 16.dp,
                    end = 8.dp,
                    bottom = 12.dp,
                )
                .height(44.dp)
                .fillMaxWidth(),
        ) {
            Text(
                text = stringResource(R.string.freemium_detail_open_store_book_list, uiState.storeBookNum),
                color = colorResource(id = R.color.red),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Divider()
    }
}

/**
 * Draws the small revenue model badge next to the title, or nothing for SELL titles.
 */
@Composable
private fun RevenueModelTypeTag(
    type: RevenueModelType?,
) {
    // SELL returns before any drawing, and null gets an outlined label of its own and returns, so
    // the colored tag below only ever handles MEDAL and TICKET.
    if (type == RevenueModelType.SELL) return
    if (type == null) {
        Row(
            modifier = Modifier
                .border(1.dp, Color.Black, RoundedCornerShape(2.dp))
                .background(Color.White, RoundedCornerShape(2.dp))
                .padding(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.freemium_detail_revenue_model_type_close),
                color = colorResource(id = R.color.gray_444444),
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        return
    }
    // The SELL branches in this and the later when are unreachable after the early return; they
    // exist because a when used as an expression must cover every enum case.
    val tagColor = when (type) {
        RevenueModelType.MEDAL -> colorResource(id = R.color.green)
        RevenueModelType.TICKET -> colorResource(id = R.color.cyan)
        RevenueModelType.SELL -> throw IllegalStateException()
    }
    // The tag pairs a white label on tagColor with a white pill whose text is in tagColor, so both
    // halves take the same colour from the revenue type.
    Row(
        modifier = Modifier
            .background(
                color = tagColor,
                shape = RoundedCornerShape(2.dp),
            )
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = when (type) {
                RevenueModelType.MEDAL -> stringResource(R.string.freemium_detail_revenue_model_type_medal)
                RevenueModelType.TICKET -> stringResource(R.string.freemium_detail_revenue_model_type_ticket)
                RevenueModelType.SELL -> throw IllegalStateException()
            },
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            text = stringResource(id = R.string.freemium_detail_price_free),
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(2.dp))
                .padding(horizontal = 2.dp),
            color = tagColor,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
