package com.lorvibex.presentation.freemium.viewer

import androidx.lifecycle.ViewModel
import com.lorvibex.R
import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.data.entity.v2.NeighborEpisodeEntity
import com.lorvibex.data.entity.v2.PickupTitleEntity
import com.lorvibex.data.entity.v2.PromotionPointBackEventEntity
import com.lorvibex.data.entity.v2.RecommendMedalBookTitleEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.ProgressingMissionTask
import com.lorvibex.domain.model.RecentBrowsedBook
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.model.freemium.toRevenueModelType
import com.lorvibex.domain.service.ComebackMissionService
import com.lorvibex.domain.service.FreemiumComicReadType
import com.lorvibex.domain.service.UserService
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.freemium.common.PromotionPointBackEvent
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModel
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerAdPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerFullScreenAdPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerLastPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerLastPageForMedalLastEpisode
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerMangaPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerPickupComicPage
import com.lorvibex.presentation.freemium.viewer.page.GuidancePage
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import com.lorvibex.presentation.mission.IMissionDialog
import com.lorvibex.presentation.mission.Receive
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.ReadingMethod
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import java.util.Locale

class FreemiumViewerViewModel(
    private val userService: UserService,
    private val gtmEventTracker: GtmEventTracker,
    private val comebackMissionService: ComebackMissionService,
    // Private ViewModel data.
    private val _eventState: MutableStateFlow<FreemiumViewerEventState>,
    private val _comebackMissionDialogState: MutableStateFlow<ComebackMissionDialogState>,
) : ViewModel(), Receive, IMissionDialog {

    /**
     * Returns null for combinations that have no reading method: a null revenue model, MEDAL with
     * a ticket read, TICKET with a medal read, and SELL with a movie or premium-ticket read. For
     * MEDAL and TICKET, isRepeat takes priority over the read type, but SELL ignores it.
     */
    private fun asReadingMethod(type: RevenueModelType?, isRepeat: Boolean): ReadingMethod? {
        if (type == null) {
            return null
        }
        return when (type) {
            RevenueModelType.MEDAL -> {
                if (isRepeat) {
                    ReadingMethod.Free.RepeatNoCoin
                } else {
                    // The read type comes from params rather than from an argument, so only the
                    // revenue model and the repeat flag are passed in.
                    when (params.readType) {
                        FreemiumComicReadType.FREE -> ReadingMethod.Free.Free
                        FreemiumComicReadType.FREE_MEDAL -> ReadingMethod.Free.FreeMedal
                        FreemiumComicReadType.SP_MEDAL -> ReadingMethod.Free.SpMedal
                        FreemiumComicReadType.BONUS_MEDAL -> ReadingMethod.Free.BonusMedal
                        FreemiumComicReadType.COIN -> ReadingMethod.Free.Coin
                        FreemiumComicReadType.REREAD -> ReadingMethod.Free.Repeat
                        FreemiumComicReadType.MOVIE -> ReadingMethod.Free.CmWatched
                        FreemiumComicReadType.PURCHASE -> ReadingMethod.Free.Purchase
                        FreemiumComicReadType.TICKET,
                        FreemiumComicReadType.PREMIUM_TICKET -> {
                            null
                        }
                    }
                }
            }

            RevenueModelType.TICKET -> {
                if (isRepeat) {
                    ReadingMethod.WaitingFree.Repeat
                } else {
                    when (params.readType) {
                        FreemiumComicReadType.FREE -> ReadingMethod.WaitingFree.Free
                        FreemiumComicReadType.FREE_MEDAL,
                        FreemiumComicReadType.SP_MEDAL,
                        FreemiumComicReadType.BONUS_MEDAL -> {
                            null
                        }
                        FreemiumComicReadType.COIN -> ReadingMethod.WaitingFree.Coin
                        FreemiumComicReadType.REREAD -> ReadingMethod.WaitingFree.Repeat
                        FreemiumComicReadType.MOVIE -> ReadingMethod.WaitingFree.CmWatched
                        FreemiumComicReadType.PURCHASE -> ReadingMethod.WaitingFree.Purchase
                        FreemiumComicReadType.TICKET -> ReadingMethod.WaitingFree.Ticket
                        FreemiumComicReadType.PREMIUM_TICKET -> ReadingMethod.WaitingFree.PremiumTicket
                    }
                }
            }

            RevenueModelType.SELL -> {
                when (params.readType) {
                    FreemiumComicReadType.FREE,
                    FreemiumComicReadType.FREE_MEDAL,
                    FreemiumComicReadType.SP_MEDAL,
                    FreemiumComicReadType.BONUS_MEDAL,
                    FreemiumComicReadType.COIN,
                    FreemiumComicReadType.REREAD,
                    FreemiumComicReadType.TICKET -> ReadingMethod.Sell.Coin
                    FreemiumComicReadType.MOVIE,
                    FreemiumComicReadType.PREMIUM_TICKET -> {
                        null
                    }
                    FreemiumComicReadType.PURCHASE -> ReadingMethod.Sell.Purchase
                }
            }
        }
    }

    /**
     * Emits a single Unit when a neighbor episode exists, and otherwise completes without
     * emitting. Collectors therefore act only when there is an episode.
     */
    private fun changeToTicketAtFlow(neighborEpisodeEntity: NeighborEpisodeEntity?): Flow<Unit> = neighborEpisodeEntity
        ?.let {
            flow {
                emit(Unit)
            }
        }
        ?: emptyFlow()
    private fun createPromotionPointBackEvent(promotionPointBackEvent: PromotionPointBackEventEntity?): PromotionPointBackEvent? {
        if (promotionPointBackEvent == null) {
            return null
        }
        // The window includes both ends, so an event is still live at exactly closesAt. Both
        // bounds are parsed with the timezone in their strings and compared as epoch milliseconds.
        val now = System.currentTimeMillis()
        val fromDateTime = promotionPointBackEvent.opensAt.toDate(pattern = DateFormatPattern.YYYYMMDDMIS_TZZZZZ).time
        val toDateTime = promotionPointBackEvent.closesAt.toDate(pattern = DateFormatPattern.YYYYMMDDMIS_TZZZZZ).time
        return if (now in fromDateTime..toDateTime) {
            PromotionPointBackEvent(
                id = promotionPointBackEvent.id,
                name = promotionPointBackEvent.name,
                pointBack = promotionPointBackEvent.pointBackPercentage,
                bannerImageUrl = promotionPointBackEvent.bannerImageUrl,
                trackingId = promotionPointBackEvent.trackingId,
            )
        } else {
            null
        }
    }
    private fun createUiState(
        freemiumEpisodeDetailEntity: FreemiumEpisodeDetailEntity,
        nextPage: Int,
        footerUiModel: FreemiumComicFooterUiModel?,
        recommendedBookEntities: List<RecommendMedalBookTitleEntity>,
        readingMethod: ReadingMethod?,
        isRepeat: Boolean,
        isPreviewed: Boolean,
        missionTask: ProgressingMissionTask?,
        viewerMessageTypes: List<ViewerOpenedMessageType>,
        recentBrowsedBooks: List<RecentBrowsedBook>,
    ): FreemiumViewerUiState {
        // A null revenue model disables next and previous navigation even when neighbor episodes
        // exist.
        val revenueModelType = getRevenueModelType(freemiumEpisodeDetailEntity)
        // pickupTitles が空の場合 null になる
        val pickupTitle = freemiumEpisodeDetailEntity.pickupTitles.randomOrNull()
        // Positions are 1-based, so the first banner gets 1. Tags ["a", "b"] become "#a #b".
        val bannerUiModels = recommendedBookEntities.mapIndexed { index, entity ->
            FreemiumViewerLastPageForMedalLastEpisodeUiModel(
                key = entity.key,
                title = entity.title,
                imageUrl = entity.imageUrl,
                description = entity.description,
                position = index + 1,
                tags = entity.tags.joinToString(
                    separator = " ",
                    transform = { "#$it" },
                ),
            )
        }.toImmutableList()
        // coinEventKey and informationKey are the lead link's image URL and URL. Both are null
        // when the episode has no lead link.
        val analyticsParams = AnalyticsParams(
            key = freemiumEpisodeDetailEntity.key,
            bookTitle = freemiumEpisodeDetailEntity.bookTitle,
            episodeNumber = freemiumEpisodeDetailEntity.episodeNumber,
            revenueModelType = revenueModelType,
            publisherName = freemiumEpisodeDetailEntity.publisherName.orEmpty(),
            recommendedKey = pickupTitle?.key,
            recommendedImageUrl = pickupTitle?.imageUrl,
            recommendedRevenueModelType = pickupTitle?.revenueType?.toRevenueModelType(),
            coinEventKey = freemiumEpisodeDetailEntity.leadLink?.imageUrl,
            informationKey = freemiumEpisodeDetailEntity.leadLink?.url,
            readingMethod = readingMethod,
            banners = bannerUiModels,
        )
        return FreemiumViewerUiState(
            key = freemiumEpisodeDetailEntity.key,
            bookTitle = freemiumEpisodeDetailEntity.bookTitle,
            episodeTitle = freemiumEpisodeDetailEntity.episodeTitle,
            episodeNumber = freemiumEpisodeDetailEntity.episodeNumber,
            revenueModelType = revenueModelType,
            isWebtoon = freemiumEpisodeDetailEntity.webtoon,
            pagesCollection = createPages(freemiumEpisodeDetailEntity, pickupTitle, bannerUiModels, footerUiModel),
            isAdVisible = !freemiumEpisodeDetailEntity.disableAd && !freemiumEpisodeDetailEntity.webtoon,
            isAdFullScreenVisible = !freemiumEpisodeDetailEntity.disableAd &&
                    !freemiumEpisodeDetailEntity.webtoon &&
                    viewerMessageTypes.isEmpty(),
            commentsCount = freemiumEpisodeDetailEntity.commentsCount.toString(),
            isNextEpisodeAvailable = revenueModelType != null && freemiumEpisodeDetailEntity.nextEpisode != null,
            isPreviousEpisodeAvailable = revenueModelType != null && freemiumEpisodeDetailEntity.previousEpisode != null,
            analyticsParams = analyticsParams,
            nextPage = nextPage,
            isLastEpisode = freemiumEpisodeDetailEntity.nextEpisode == null,
            isCompleted = freemiumEpisodeDetailEntity.titleStatus == FreemiumEpisodeDetailEntity.TitleStatus.COMPLETE,
            isDialogVisibleOfPurchaseLead = shouldShowCoinPurchaseLeadDialog(
                freemiumEpisodeDetailEntity.nextEpisode,
                getRevenueModelType(freemiumEpisodeDetailEntity),
                footerUiModel,
                isRepeat,
            ),
            promotionPointBackEvent = createPromotionPointBackEvent(freemiumEpisodeDetailEntity.promotionPointBackEvent),
            isPreviewed = isPreviewed,
            pointBackPercentage = footerUiModel?.pointBack?.pointBackPercentage,
            missionTask = missionTask,
            recentBrowse = recentBrowsedBooks.map { book ->
                BookTitle(
                    key = book.key,
                    bookTitle = book.title,
                    imageUrl = book.imageUrl,
                    deepLink = "readerapp://freemium.reader.example/book_titles/${book.key}",
                    type = when (book.revenueModelType) {
                        RevenueModelType.MEDAL -> ComicUiModel.ComicType.MEDAL
                        RevenueModelType.TICKET -> ComicUiModel.ComicType.TICKET
                        RevenueModelType.SELL -> ComicUiModel.ComicType.SELL
                        // A recently browsed book with no revenue model is shown as closed.
                        null -> ComicUiModel.ComicType.CLOSED
                    },
                    publisherName = book.publisher,
                    isWebTooned = book.isWebtoon,
                )
            }.toImmutableList(),
        )
    }

    /**
     * Only a successful non-null result sends the impression and opens the dialog, with the
     * impression sent first. A null success and failures other than UnauthorizedUserException
     * leave all state unchanged.
     */
    private suspend fun getAchievableComebackMissionStep() {
        val result = comebackMissionService.getAchievableComebackMissionStep(
            freemiumComicReadType = params.readType
        )
        result.onSuccess {
            if (it != null) {
                gtmEventTracker.send(
                    event = Event.ComebackMission.DialogImpression(it.asComebackMissionStep.id),
                )
                // Replaces the whole dialog state instead of copying the previous one.
                _comebackMissionDialogState.update { _ ->
                    ComebackMissionDialogState(
                        conditionState = ComebackMissionDialogState.ConditionAchieved(
                            viewableMission = it,
                        ),
                    )
                }
            }

        }

        // On an unauthorized failure only navToLogin is set. The other event fields are kept
        // through copy.
        result.onFailure {
            when (it) {
                // ログインしていない場合はログインさせる
                is UnauthorizedUserException -> _eventState.update { prev ->
                    prev.copy(
                        navToLogin = true,
                    )
                }

                else -> {}
            }
        }
    }

    private fun createPages(
        freemiumEpisodeDetailEntity: FreemiumEpisodeDetailEntity,
        pickupTitle: PickupTitleEntity?,
        bannerUiModels: ImmutableList<FreemiumViewerLastPageForMedalLastEpisodeUiModel>,
        footerUiModel: FreemiumComicFooterUiModel?,
    ): FreemiumViewerPagesCollection {
        // 本文
        val pages = mutableListOf<FreemiumViewerPage>()
        // Takes characters 32 up to 48 of secretKey, 16 characters before trimming, and every
        // manga page shares that one value. A key shorter than 48 characters makes substring
        // throw, and then no page list is built at all. Trimming can leave fewer than 16
        // characters.
        val secretKey = freemiumEpisodeDetailEntity.secretKey
            .substring(startIndex = 32, endIndex = 48)
            .trim()
        // Builds one page for each number from 1 to totalPageNum inclusive, so a total of zero or
        // less yields no manga pages. For episode 7, page 12, the path ends in
        // "/0007/page_012.dat". Locale.US keeps the padded digits ASCII whatever the device locale
        // is.
        val comicPages = (1..freemiumEpisodeDetailEntity.totalPageNum).map { pageNumber ->
            val url = String.format(
                Locale.US,
                "https://cdn.reader.example/freemium/%s/%04d/page_%03d.dat",
                freemiumEpisodeDetailEntity.key,
                freemiumEpisodeDetailEntity.episodeNumber,
                pageNumber,
            )
            FreemiumViewerMangaPage(
                imageUrl = url,
                secretKey = secretKey
            )
        }
        // Manga pages come first. The rest are appended in a fixed order: guidance, ad,
        // full-screen ad, pickup, then exactly one final page.
        pages.addAll(comicPages)

        // コイン獲得導線(ウェブトゥーンでは表示しない)
        if (freemiumEpisodeDetailEntity.webtoon) {
            // 何もしない
        } else {
            // ユーザーが無料フリーメダルを持っていたらフリーメダルちゃんの導線を表示しない
            val shouldHideGuidance = if (freemiumEpisodeDetailEntity.medalModel == null) {
                // no medal model: the guidance is shown
                false
            } else {
                // medal model given: hide the guidance if the user has a free medal
                freemiumEpisodeDetailEntity.medalModel.let {
                    // The free-medal check runs only when the episode has a medal model. Without
                    // one, the guidance is never hidden.
                    userService.hasFreeMedal()
                }
            }
            if (!shouldHideGuidance) {
                // Even when the guidance is not hidden, the page is added only if the episode has
                // a lead link.
                freemiumEpisodeDetailEntity.leadLink?.let {
                    pages.add(GuidancePage(
                        imageUrl = it.imageUrl,
                        url = it.url
                    ))
                }
            }

            // 広告
            if (!freemiumEpisodeDetailEntity.disableAd) {
                pages.add(FreemiumViewerAdPage)
            }

            // 広告フルスクリーン（ウェブトゥーンでは表示しない)
            if (!freemiumEpisodeDetailEntity.disableAd) {
                pages.add(FreemiumViewerFullScreenAdPage)
            }

            // あなたにオススメの漫画
            pickupTitle?.let {
                pages.add(
                    FreemiumViewerPickupComicPage(
                        key = it.key,
                        imageUrl = it.imageUrl,
                        url = it.url,
                        revenueModelType = it.revenueType.toRevenueModelType(),
                        coverImageUrl = it.coverImageUrl,
                        bookTitle = it.title,
                        publisherName = it.authorName,
                    )
                )
            }
        }

        // 最終ページ
        val wrapBanner = bannerUiModels.takeIf {
            it.isNotEmpty()
        }
        // When recommended banners exist, the medal-last-episode page replaces the regular last
        // page, so the footer and webtoon list are not shown.
        wrapBanner?.let { banners ->
            pages.add(
                FreemiumViewerLastPageForMedalLastEpisode(
                    commentsCount = freemiumEpisodeDetailEntity.commentsCount,
                    bookTitle = freemiumEpisodeDetailEntity.bookTitle,
                    bannerList = banners,
                    messageRes = when (freemiumEpisodeDetailEntity.titleStatus) {
                        FreemiumEpisodeDetailEntity.TitleStatus.COMPLETE -> R.string.text_returning_to_booktitle_title_incomplete
                        FreemiumEpisodeDetailEntity.TitleStatus.INCOMPLETE,
                        FreemiumEpisodeDetailEntity.TitleStatus.SERIAL -> R.string.text_returning_to_booktitle
                    },
                )
            )
        } ?: run {
            val isWebtoon = freemiumEpisodeDetailEntity.webtoon
            // Only webtoon episodes pass a webtoon title list. Others pass null rather than an
            // empty list.
            val freemiumBookTitlesComicTitles = if (isWebtoon) {
                freemiumEpisodeDetailEntity.freemiumBookTitlesWebtoonTitles
            } else {
                null
            }
            pages.add(
                FreemiumViewerLastPage(
                    commentsCount = freemiumEpisodeDetailEntity.commentsCount,
                    footerUiModel = footerUiModel,
                    titleStatus = freemiumEpisodeDetailEntity.titleStatus,
                    webtoonComicUiModels = freemiumBookTitlesComicTitles
                        ?.mapIndexed { index, entity ->
                            FreemiumViewerWebtoonComicUiModel(
                                key = entity.key,
                                title = entity.title,
                                imageUrl = entity.imageUrl,
                                revenueModelType = entity.revenueType?.toRevenueModelType(),
                                position = index + 1,
                            )
                        },
                )
            )
        }
        // totalPageNum counts only the manga pages. pages.size is larger by the number of appended
        // extra pages.
        return FreemiumViewerPagesCollection(
            pages = pages,
            totalPageNum = freemiumEpisodeDetailEntity.totalPageNum,
        )
    }

}
