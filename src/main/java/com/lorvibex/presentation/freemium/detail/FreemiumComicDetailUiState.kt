/*
 * Turns a freemium title detail response, the user's read and purchase history and several banner
 * flags into the comic detail screen state. convertUiState drives the mapping: it derives the
 * revenue model, keeps the point-back event only inside its open window, and maps episodes twice.
 * The body gets a window of at most five episodes around the last read one, and the episode list
 * gets the full list grouped by volume. Rankings, recently browsed titles, store books and the
 * banner list are mapped alongside from the same inputs. Top-level extensions convert store book
 * entities and derive the revenue model or the latest free campaign end date.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.data.entity.v2.FreemiumBookTitlesStoreBookWithCampaignEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookId
import java.util.Date
import com.lorvibex.data.entity.v2.FreemiumBookTitleBannerEntity
import com.lorvibex.data.entity.v2.FreemiumEpisodeEntity
import com.lorvibex.data.entity.v2.PromotionPointBackEventEntity
import com.lorvibex.data.entity.v2.RevenueTypeEntity
import com.lorvibex.data.library.toString
import com.lorvibex.domain.model.Mission
import com.lorvibex.domain.model.PromotionFirstCoinPurchaseEvent
import com.lorvibex.domain.model.RecentBrowsedBook
import com.lorvibex.domain.model.freemium.FreemiumReadEpisode
import com.lorvibex.domain.model.freemium.getLastReadEpisode
import com.lorvibex.presentation.bonusmedal.receive.BonusMedalReceiveState
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.freemium.common.PromotionPointBackEvent
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModel
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Maps each store book entity to a StoreBook, returning an empty list when either the store book
 * title id or name is missing. The free and paid campaigns are handled separately. For each one,
 * the id passed is the bookTitleId of the first purchased store book whose contentId equals that
 * campaign's contentId, or null when the campaign is absent or nothing matches.
 */
internal fun List<FreemiumBookTitlesStoreBookWithCampaignEntity>.convertToStoreBooks(
    titleId: Int?,
    title: String?,
    purchasedStoreBooks: List<PurchasedStoreBookId>
): List<StoreBook> {
    if (titleId == null ||
        title == null
    ) return emptyList()
    return this.map {
        StoreBook.convertToUiState(
            bookTitleId = titleId,
            bookTitleName = title,
            entity = it,
            freeCampaignId = it.free?.let {
                purchasedStoreBooks.find { book ->
                    it.contentId == book.contentId
                }?.bookTitleId
            },
            paidCampaignId = it.paid?.let {
                purchasedStoreBooks.find { book ->
                    it.contentId == book.contentId
                }?.bookTitleId
            },
            purchasedStoreBookIds = purchasedStoreBooks,
            isUpdated = it.updated
        )
    }
}

/**
 * Returns the latest free campaign end time across the list. An empty list makes reduce throw, and
 * that, like any parse error, is caught and returned as null.
 */
internal fun List<FreemiumBookTitlesStoreBookWithCampaignEntity>.getMaxCampaignDate(): Date? {
    return try {
        // Paid campaigns and entries without a free end time are skipped.
        this.mapNotNull { it.free?.campaignEndTime }
            .map { it.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ) }
            .reduce() { acc: Date, date: Date ->
                if (acc < date) return@reduce date
                acc
            }
    } catch (e: Exception) {
        null
    }
}

/**
 * Checks the medal, ticket, then sell models in that order, so a title with several set reports
 * the first one found; null when none is present.
 */
fun FreemiumBookTitleDetailEntity.getRevenueModelType(): RevenueModelType? {
    return when {
        this.medalModel != null -> RevenueModelType.MEDAL
        this.ticketModel != null -> RevenueModelType.TICKET
        this.sellModel != null -> RevenueModelType.SELL
        else -> null
    }
}

/**
 * Screen state for the comic detail; the defaults describe an empty screen, and convertUiState
 * fills every field from a title detail entity.
 */
data class FreemiumComicDetailUiState(
    val key: String = "",
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    // analytics
    val analyticsParams: AnalyticsParams? = null,
    // タイトルお気に入り
    val isFavorite: Boolean = false,
    // タイトルヘッダー
    val header: Header = Header(),
    // タイトル本文
    val episodeWithStoreBook: EpisodeWithStoreBook = EpisodeWithStoreBook(),
    // TOP10ランキング
    val top10ranking: ImmutableList<BookTitle> =
        emptyList<BookTitle>().toImmutableList(),
    // このタイトルを読んでいる人はこんなタイトルも読んでいます
    val recentBrowsedBooks: ImmutableList<BookTitle> =
        emptyList<BookTitle>().toImmutableList(),
    // ストアブックランキング
    val storeBookRankingList: ImmutableList<BookTitle> =
        emptyList<BookTitle>().toImmutableList(),
    // フッター
    val footer: FreemiumComicFooterUiModel? = null,
    // 話一覧
    val episodesUiState: FreemiumComicDetailEpisodesUiState = FreemiumComicDetailEpisodesUiState(),
    // 巻数・特装版一覧
    val storeBooksUiState: FreemiumComicDetailStoreBooksUiState = FreemiumComicDetailStoreBooksUiState(),

    val canShowAd: Boolean = false,

    val freemiumBookTitleBanner: FreemiumBookTitleBannerEntity? = null,

    val promotionPointBackEvent: PromotionPointBackEvent? = null,
    val availablePromotionPointBackEvents: Boolean = false,
    val availableCoin: Boolean = false,

    val purchasable: Boolean = false,
    val shouldShowSavingTimeItemFab: Boolean = false,

    val bannerList: ImmutableList<FreemiumComicDetailBannerType> =
        emptyList<FreemiumComicDetailBannerType>().toImmutableList(),
) {
    companion object {
        /**
         * Returns the point-back event only while the current system time lies within
         * opensAt..closesAt, both ends inclusive; a null entity or a time outside the window gives
         * null.
         */
        private fun createPromotionPointBackEvent(
            entity: PromotionPointBackEventEntity?,
        ): PromotionPointBackEvent? {
            if (entity == null) return null
            val now = System.currentTimeMillis()
            val startDate = entity.opensAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ).time
            val endDate = entity.closesAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ).time
            return if (now in startDate..endDate) {
                PromotionPointBackEvent(
                    id = entity.id,
                    name = entity.name,
                    pointBackPercentage = entity.pointBackPercentage,
                    bannerImageUrl = entity.bannerImageUrl,
                    trackingId = entity.trackingId,
                )
            } else {
                null
            }
        }


        // Takes up to [size] episodes starting at the last read one, shifted back to fit the end of the list.
        private fun takeFromLastReadEpisode(
            list: List<FreemiumEpisodeEntity>,
            size: Int,
            lastReadEpisodeNumber: Int?,
        ): List<FreemiumEpisodeEntity> {
            // An empty list is returned as is, before any index arithmetic.
            if (list.isEmpty()) return list
            // A null last read number starts at index 0. A number absent from the list gives -1
            // from indexOfFirst, which with 8 episodes and size 5 yields last = 4, first = 0, end
            // = 5, i.e. the first five episodes.
            val lastRead = lastReadEpisodeNumber
                ?.let { v -> list.indexOfFirst { v == it.episodeNumber } }
                ?: 0
            // Example with 8 episodes, size 5 and the last read at index 6: last = min(8, 11) = 8,
            // first = max(0, 3) = 3, end = 3 + 5 = 8, so indices 3 to 7 are returned, ending at
            // the list's end instead of running past it.
            val last = list.size.coerceAtMost(lastRead + size)
            val first = 0.coerceAtLeast(last - size)
            // end adds the full window length to first, so fewer than size items come back only
            // when the list itself is shorter; first stays at zero or above and end stays within
            // the list size.
            val end = first + list.size.coerceAtMost(size)
            return list.subList(first, end)
        }


        /**
         * Groups episodes by volume, keeping volumes in order of their first episode and taking
         * each volume's image from that first episode. bookVolume must be non-null for every
         * episode, or the assertion throws. Each episode is matched to its read record by episode
         * number.
         */
        private fun toBookVolumes(
            list: List<FreemiumEpisodeEntity>,
            now: Long,
            revenueModelType: RevenueModelType?,
            titleStatus: FreemiumBookTitleDetailEntity.TitleStatus,
            readEpisodes: List<FreemiumReadEpisode>,
        ): List<BookVolume> {
            val bookVolumes = list.groupBy { it.bookVolume }
            return bookVolumes.map { (volume, entities) ->
                val bookVolumeImageUrl = entities.first().bookVolumeImageUrl
                BookVolume(
                    volume = volume!!,
                    imageUrl = bookVolumeImageUrl,
                    episodes = entities.map { entity ->
                        val readEpisode = readEpisodes
                            .find { it.episodeNumber == entity.episodeNumber }
                        // The reread expiry is shown only while expireAt is later than now,
                        // formatted with MDHHMM_SLASH; a missing or past expiry gives null.
                        // hasRead is true for any matching read record, and purchased defaults to
                        // false without one.
                        val expireAt = readEpisode?.expireAt
                        Episode.convertUiState(
                            currentMillis = now,
                            type = revenueModelType,
                            entity = entity,
                            rereadExpirationDate = if (expireAt == null || expireAt <= now) {
                                null
                            } else {
                                Date(expireAt).toString(DateFormatPattern.MDHHMM_SLASH)
                            },
                            purchased = readEpisode?.hasPurchased ?: false,
                            hasRead = readEpisode != null,
                            titleStatus = titleStatus,
                        )
                    },
                )
            }
        }

        /**
         * Builds the whole screen state in one pass. now is the instant used for episode expiry
         * and store book content, while the point-back window reads the system clock itself.
         */
        fun convertUiState(
            now: Long,
            isLoading: Boolean = false,
            isError: Boolean = false,
            isFavorite: Boolean,
            freemiumComicFooterUiModel: FreemiumComicFooterUiModel?,
            isLoggedIn: Boolean,
            readEpisodes: List<FreemiumReadEpisode>,
            purchasedStoreBookIds: List<PurchasedStoreBookId>,
            entity: FreemiumBookTitleDetailEntity,
            showBanner: Boolean,
            showCoinBanner: Boolean,
            availablePromotionPointBackEvents: Boolean,
            promotionFirstCoinPurchaseEvent: PromotionFirstCoinPurchaseEvent?,
            shouldShowSavingTimeItemFab: Boolean,
            isSubscribed: Boolean,
            bonusMedalReceiveState: BonusMedalReceiveState?,
            mission: Mission?,
            recentBrowsedBooks: List<RecentBrowsedBook>,
        ): FreemiumComicDetailUiState {
            // The revenue model feeds analytics and every episode conversion; purchasable and the
            // banner list recompute it from the same entity.
            val revenueModelType = entity.getRevenueModelType()
            // The last read episode positions the body window and is also passed to the episode
            // list as lastReadEpisodeNumber.
            val lastReadEpisode = readEpisodes.getLastReadEpisode()
            // Computed once and reused for both promotionPointBackEvent and the banner list, so
            // both see the same open-window result.
            val percentAndUrl = createPromotionPointBackEvent(
                entity = entity.promotionPointBackEvent,
            )
            // Episodes are mapped twice. The body gets at most MAX_EPISODES of them around the
            // last read one, though totalEpisodeCount still counts the full list, while
            // episodesUiState groups every episode by volume. The store book ranking keeps the
            // first 10 entries with 1-based positions. Ads are allowed only when the entity
            // neither disables them nor is a webtoon. availableCoin needs a footer point-back
            // percentage above zero, and purchasable needs purchaseAvailable plus a revenue model.
            return FreemiumComicDetailUiState(
                key = entity.key,
                isLoading = isLoading,
                isError = isError,
                // analytics
                analyticsParams = AnalyticsParams(
                    key = entity.key,
                    title = entity.title,
                    revenueModelType = revenueModelType,
                    publisher = entity.publisherName.orEmpty(),
                    genres = entity.genres,
                    movieCount = entity.ticketModel?.movieCount ?: 0,
                ),
                // タイトルお気に入り
                isFavorite = isFavorite,
                // タイトルヘッダー
                header = Header.convertUiState(entity, isLoggedIn, isSubscribed),
                // タイトル本文
                episodeWithStoreBook = EpisodeWithStoreBook(
                    episodeContent = EpisodeContent(
                        totalEpisodeCount = entity.episodes.size,
                        bookVolumes = toBookVolumes(
                            list = takeFromLastReadEpisode(
                                list = entity.episodes,
                                size = MAX_EPISODES,
                                lastReadEpisodeNumber = lastReadEpisode?.episodeNumber,
                            ),
                            now = now,
                            revenueModelType = revenueModelType,
                            titleStatus = entity.titleStatus,
                            readEpisodes = readEpisodes,
                        ),
                        hasFirstReadMission = entity.firstReadMission != null,
                        hasUpdatedEpisode = entity.episodesUpdated,
                    ),
                    storeBookContent = if (
                        entity.storeBookTitleId != null &&
                        entity.storeBooks.isNotEmpty()
                    ) {
                        // Store book content is built only when the entity has a store book title
                        // id and at least one store book; storeBookTitleName is then asserted
                        // non-null as well.
                        StoreBookContent.convertUiState(
                            freemiumBookTitleId = entity.storeBookTitleId!!,
                            bookTitleName = entity.storeBookTitleName!!,
                            storeBookList = entity.storeBooks,
                            purchasedStoreBookIds = purchasedStoreBookIds,
                            currentEpochMilliSecond = now,
                            hasUpdatedVolume = entity.storeBooksUpdated,
                        )
                    } else {
                        // Without a store book title or store books, the body shows episodes only.
                        null
                    }
                ),
                // TOP10 ranking
                top10ranking = entity.freemiumTop10Ranking?.mapIndexed { index, item ->
                    BookTitle(
                        key = item.key,
                        title = item.title,
                        imageUrl = item.imageUrl,
                        bookType = when (item.revenueType) {
                            // Top-10 positions are 1-based, following list order; a null ranking
                            // gives an empty list.
                            RevenueTypeEntity.MEDAL -> ComicUiModel.ComicType.MEDAL
                            RevenueTypeEntity.TICKET -> ComicUiModel.ComicType.TICKET
                            RevenueTypeEntity.SELL -> ComicUiModel.ComicType.SELL
                        },
                        publisherName = item.publisherName,
                        isWebtoon = item.webtoon,
                        position = index + 1,
                    )
                }?.toImmutableList()
                    ?: emptyList<BookTitle>().toImmutableList(),

                // このタイトルを読んでいる人はこんなタイトルも読んでいます
                recentBrowsedBooks = recentBrowsedBooks.map { book ->
                    BookTitle(
                        key = book.key,
                        title = book.title,
                        imageUrl = book.imageUrl,
                        bookType = when (book.revenueModelType) {
                            // A browsed book with no revenue model is shown as CLOSED, and these
                            // entries carry no position.
                            null -> ComicUiModel.ComicType.CLOSED
                            RevenueModelType.MEDAL -> ComicUiModel.ComicType.MEDAL
                            RevenueModelType.TICKET -> ComicUiModel.ComicType.TICKET
                            RevenueModelType.SELL -> ComicUiModel.ComicType.SELL
                        },
                        publisherName = book.publisher,
                        isWebtoon = book.isWebtoon,
                    )
                }.toImmutableList(),

                // ストアブックランキング
                storeBookRankingList = entity.freemiumBookTitlesRankingStoreBookTitles.take(10)
                    .mapIndexed { index, item ->
                        BookTitle(
                            key = item.bookTitleId.toString(),
                            title = item.name,
                            bookType = ComicUiModel.ComicType.STORE_TITLE,
                            imageUrl = item.imageUrl.orEmpty(),
                            position = index + 1,
                        )
                    }.toImmutableList(),

                // フッター
                footer = freemiumComicFooterUiModel,
                // 話一覧
                episodesUiState = FreemiumComicDetailEpisodesUiState(
                    bookVolumes = toBookVolumes(
                        list = entity.episodes,
                        now = now,
                        revenueModelType = revenueModelType,
                        titleStatus = entity.titleStatus,
                        readEpisodes = readEpisodes,
                    ),
                    lastReadEpisodeNumber = lastReadEpisode?.episodeNumber,
                    hasFirstReadMission = entity.firstReadMission != null,
                ),
                // 巻数・特装版一覧
                storeBooksUiState = FreemiumComicDetailStoreBooksUiState(
                    storeBooks = entity.storeBooks.convertToStoreBooks(
                        titleId = entity.storeBookTitleId,
                        title = entity.storeBookTitleName,
                        purchasedStoreBooks = purchasedStoreBookIds,
                    ),
                ),
                canShowAd = !entity.disableAd && entity.webtoon.not(),

                freemiumBookTitleBanner = entity.freemiumBookTitleBanner,

                promotionPointBackEvent = percentAndUrl,
                availablePromotionPointBackEvents = availablePromotionPointBackEvents,
                availableCoin = (freemiumComicFooterUiModel?.pointBack?.pointBackPercentage ?: 0) > 0,

                purchasable = entity.purchaseAvailable && entity.getRevenueModelType() != null,
                shouldShowSavingTimeItemFab = shouldShowSavingTimeItemFab,

                bannerList = FreemiumComicDetailBannerType.makeBannerList(
                    showNewUserMissionV1 = showBanner,
                    showNewUserMission = showCoinBanner,
                    type = entity.getRevenueModelType(),
                    firstCoinPurchaseEvent = promotionFirstCoinPurchaseEvent,
                    showPromotionEvent = availablePromotionPointBackEvents,
                    promotionPointBackEvent = percentAndUrl,
                    bonusMedalReceiveState = bonusMedalReceiveState,
                    entity = entity.freemiumBookTitleBanner,
                    mission = mission,
                ),
            )
        }

        /**
         * Size of the episode window shown in the body, applied through takeFromLastReadEpisode.
         */
        private const val MAX_EPISODES: Int = 5
    }
}
