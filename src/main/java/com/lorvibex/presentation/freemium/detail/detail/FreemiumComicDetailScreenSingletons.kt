/*
 * Holds two composable lambdas as private top-level values: one that emits nothing and one that
 * renders FreemiumComicDetailScreen with hard-coded sample state. The sample state covers many
 * display cases at once. It has a ticket-model header with a completed marker and a text
 * announcement, and two volumes holding five episodes that mix Free, FREE_MEDAL and Coin types,
 * readable and locked entries, with and without a publish time. It also has a collapsed store-book
 * section with no volumes, three titles of different comic types, and five related titles. Because
 * the lambda calls rememberFreemiumComicDetailScreenState, it can only run inside a composition.
 */
package com.lorvibex.presentation.freemium.detail.detail

import androidx.compose.runtime.Composable
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.freemium.common.footer.footerUiModelForUnrecoveredTicket
import com.lorvibex.presentation.freemium.detail.BookVolume
import com.lorvibex.presentation.freemium.detail.Episode
import com.lorvibex.presentation.freemium.detail.EpisodeContent
import com.lorvibex.presentation.freemium.detail.EpisodeType
import com.lorvibex.presentation.freemium.detail.EpisodeWithStoreBook
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailEventState
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailUiState
import com.lorvibex.presentation.freemium.detail.Header
import com.lorvibex.presentation.freemium.detail.StoreBookContent
import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicBulkPurchaseScreenUiState
import com.lorvibex.presentation.freemium.detail.rememberFreemiumComicDetailScreenState
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import kotlinx.collections.immutable.toImmutableList

private val emptyContent: @Composable () -> Unit = {}

// Sample screen content with fixed data
private val previewContent: @Composable () -> Unit = {
    FreemiumComicDetailScreen(
        false,
        uiState = FreemiumComicDetailUiState(
            isLoading = false,
            isRefreshing = false,
            header = Header(
                imageUrl = """https://st-assets.example
                    |/app_request_202203081140/waiting_free/book_titles/soredemoaio202203/cover/book_001_224_staging.png""",
                revenueModelType = RevenueModelType.TICKET,
                title = "刃牙",
                author = "板垣恵介",
                description = "地下闘技場の最年少チャンピオン範馬刃牙と、刃牙の父で地上最強の生物と謳われる範馬勇次郎を中心とし、様々な格闘家との闘いが織り成す長編格闘ドラマ。",
                announcementItems = listOf(
                    Header.AnnouncementItem.Completed,
                    Header.AnnouncementItem.Announcement(
                        text = "2020年12月ごろに第4話公開決定",
                    ),
                ),
            ),
            episodeWithStoreBook = EpisodeWithStoreBook(
                episodeContent = EpisodeContent(
                    activeTicketCount = 120,
                    groups = listOf(
                        BookVolume(
                            id = 1,
                            volumeName = "",
                            items = listOf(
                                Episode(
                                    name = "1話",
                                    number = 1,
                                    bookTitle = "範馬刃牙",
                                    price = 99,
                                    isReadable = true,
                                    type = Episode.Type.Free,
                                    publishedAt = null,
                                ),
                                Episode(
                                    name = "2話",
                                    number = 2,
                                    bookTitle = "範馬刃牙",
                                    price = 80,
                                    isReadable = true,
                                    type = Episode.Type.Normal(
                                        episodeType = EpisodeType.FREE_MEDAL,
                                    ),
                                    publishedAt = "3/18 15:44",
                                ),
                                Episode(
                                    name = "3話",
                                    number = 3,
                                    bookTitle = "範馬刃牙",
                                    price = 88,
                                    isReadable = false,
                                    type = Episode.Type.Normal(
                                        episodeType = EpisodeType.FREE_MEDAL,
                                    ),
                                    publishedAt = null,
                                ),
                            ),
                        ),
                        BookVolume(
                            id = 2,
                            volumeName = "",
                            items = listOf(
                                Episode(
                                    name = "4話",
                                    number = 4,
                                    bookTitle = "範馬刃牙",
                                    price = 72,
                                    isReadable = false,
                                    type = Episode.Type.Coin,
                                    publishedAt = null,
                                ),
                                Episode(
                                    name = "5話",
                                    number = 5,
                                    bookTitle = "範馬刃牙",
                                    price = 0,
                                    isReadable = false,
                                    type = Episode.Type.Coin,
                                    publishedAt = null,
                                ),
                            ),
                        ),
                    ),
                ),
                storeBookContent = StoreBookContent(
                    availableStoreBookCount = 25,
                    storeBookVolumeUiModels = listOf(),
                    expanded = false,
                ),
            ),
            titles = listOf(
                BookTitle(
                    title = "範馬刃牙",
                    comicType = ComicUiModel.ComicType.TICKET,
                    sortOrder = 0,
                ),
                BookTitle(
                    title = "刃牙",
                    comicType = ComicUiModel.ComicType.MEDAL,
                    sortOrder = 1,
                ),
                BookTitle(
                    title = "バキ",
                    comicType = ComicUiModel.ComicType.SELL,
                    sortOrder = 2,
                ),
            ).toImmutableList(),
            relatedTitles = listOf(
                BookTitle(coverUrl = "", title = "範馬刃牙", author = ""),
                BookTitle(coverUrl = "", title = "範馬刃牙", author = ""),
                BookTitle(coverUrl = "", title = "範馬刃牙", author = ""),
                BookTitle(coverUrl = "", title = "範馬刃牙", author = ""),
                BookTitle(coverUrl = "", title = "範馬刃牙", author = ""),
            ).toImmutableList(),
            footer = footerUiModelForUnrecoveredTicket,
        ),
        state = rememberFreemiumComicDetailScreenState(),
        eventState = FreemiumComicDetailEventState(),
        null,
        null,
        FreemiumComicBulkPurchaseScreenUiState(),
        {},
        {},
        onDialogEvent = { _, _ -> },
        onViewEvent = {},
    )
}
