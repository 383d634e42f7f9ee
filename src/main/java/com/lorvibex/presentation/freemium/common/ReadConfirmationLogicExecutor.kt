/*
 * Builds the data for the read-confirmation screen of one episode, and decides when an episode can
 * skip that screen. canOpenViewerDirectly checks whether the episode is free, rereadable or
 * purchased, and returns viewer parameters or null. createReadConfirmationUiModel picks a branch
 * by revenue model and combines live sources into one ComicReadConfirmation per emission. These
 * sources are coins, points, medals, tickets and ad-button state. The three private helpers feed
 * the ad-button and point-back values into those combined flows. Every returned flow is cold, so
 * nothing is fetched until it is collected, and each new collection runs the helper flows again.
 */
package com.lorvibex.presentation.freemium.common

import javax.inject.Inject
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.repository.PromotionPointBackEventRepository
import com.lorvibex.domain.service.BonusMedalService
import com.lorvibex.domain.service.DailyBonusMovieService
import com.lorvibex.domain.service.FreemiumComicReadType
import com.lorvibex.domain.service.FreemiumMovieService
import com.lorvibex.domain.service.FreemiumReadConfirmationService
import com.lorvibex.domain.service.FreemiumTicketService
import com.lorvibex.domain.service.LoginBonusRewardService
import com.lorvibex.domain.service.PremiumTicketService
import com.lorvibex.domain.service.UserService
import com.lorvibex.library.combine
import com.lorvibex.presentation.freemium.detail.FreemiumComicEpisodeType
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow

/**
 * 読む方ボタンを押したときの一式を実行する
 */
class ReadConfirmationLogicExecutor @Inject constructor(
    private val readConfirmationService: FreemiumReadConfirmationService,
    private val movieService: FreemiumMovieService,
    private val ticketService: FreemiumTicketService,
    private val userService: UserService,
    private val bonusMedalService: BonusMedalService,
    private val promotionPointBackEventRepository: PromotionPointBackEventRepository,
    private val premiumTicketService: PremiumTicketService,
    private val loginBonusRewardService: LoginBonusRewardService,
    private val dailyBonusMovieService: DailyBonusMovieService,
) {

    /**
     * Holds the fixed ad count for the medal branch only; the ticket branch takes its maximum from
     * the caller.
     */
    companion object {
        /**
         * Reported as maxCmCount for the medal-based ad button no matter how many ads the service
         * says are usable.
         */
        private const val MAX_MEDAL_MOVIE_COUNT = 5
    }

    /**
     * 広告ボタンの状態を流すFlow メダルベースの連動CM
     */
    private fun createCmButtonUiStateFlowForMedal(
        episodeType: FreemiumComicEpisodeType?,
    ): Flow<CmButtonUiState?> = flow {
        // Only NORMAL episodes get an ad button; every other type, including a null type, emits
        // null so the combined model carries no button state.
        if (episodeType != FreemiumComicEpisodeType.NORMAL) {
            emit(null)
        } else {
            // A loading state is emitted first so that the downstream combine has a value from
            // this source and can build a model before the count lookup returns.
            emit(CmButtonUiState(isLoading = true))
            try {
                // Suspends on the service; the result replaces the loading state with the medal
                // maximum paired with the usable count.
                val count = movieService.findMedalUsableMovieCount()
                emit(CmButtonUiState(maxCmCount = MAX_MEDAL_MOVIE_COUNT, availableCmCount = count))
            } catch (e: Throwable) {
                // An exception from the lookup becomes an error state here, so the combined model
                // is still built instead of the whole flow failing.
                emit(CmButtonUiState(isError = true))
            }
        }
    }

    /**
     * 広告ボタンの状態を流すFlow チケットベースの連動CM
     */
    private fun createCmButtonUiStateFlowForTicket(
        key: String,
        episodeType: FreemiumComicEpisodeType?,
        maxMovieCount: Int,
    ): Flow<CmButtonUiState?> = flow {
        // The button is also hidden when the caller's maximum is zero or negative; for example, a
        // NORMAL episode with maxMovieCount 0 still emits null.
        if (episodeType != FreemiumComicEpisodeType.NORMAL || maxMovieCount <= 0) {
            emit(null)
        } else {
            emit(CmButtonUiState(isLoading = true))
            try {
                // The usable count is looked up per title key, unlike the medal count, which takes
                // no key.
                val count = movieService.findTicketUsableMovieCount(key)
                emit(CmButtonUiState(maxCmCount = maxMovieCount, availableCmCount = count))
            } catch (e: Throwable) {
                emit(CmButtonUiState(isError = true))
            }
        }
    }

    /**
     * Emits the event's percentage at once, then emits null if the entry check does not confirm
     * it. The screen can therefore show a percentage briefly and then drop it. When the check
     * returns true, nothing more is emitted and the first value stays.
     */
    private fun createPointBackPercentage(
        key: String,
        promotionPointBackEvent: PromotionPointBackEvent?,
        availablePromotionPointBackEvents: Boolean,
    ): Flow<Int?> = flow {
        // Both the availability flag and a non-null event are required; otherwise the single
        // emission is null.
        if (!availablePromotionPointBackEvents || promotionPointBackEvent == null) {
            emit(null)
        } else {
            // Emitted before the repository call so that combine gets a value from this source
            // without waiting for the network check.
            emit(promotionPointBackEvent.pointBackPercentage)
            // runCatching turns any exception from the entry check into the onFailure branch, so
            // the percentage is withdrawn rather than the flow failing.
            kotlin.runCatching {
                promotionPointBackEventRepository.checkPointBackEventEntry(
                    eventNo = promotionPointBackEvent.id,
                    code = key,
                )
            }.onSuccess { entity ->
                if (entity?.result != true) {
                    // Covers a null entity as well as a result of false or null; only an explicit
                    // true keeps the percentage.
                    emit(null)
                }

            }.onFailure {
                // 失敗時もnullを流す
                emit(null)
            }
        }
    }

    /**
     * Both service checks run every time, even when the episode is already free, and the answer is
     * read from their combination.
     */
    suspend fun canOpenViewerDirectly(
        key: String,
        episodeNumber: Int,
        episodeTitle: String,
        episodeType: FreemiumComicEpisodeType?,
        canShowAd: Boolean,
    ): FreemiumViewerParams? {
        // A null episode type counts as not free.
        val isFree = episodeType == FreemiumComicEpisodeType.FREE
        val canReread = readConfirmationService.canRereadEpisode(key, episodeNumber)
        val hasPurchased = readConfirmationService.hasPurchasedEpisode(key, episodeNumber)
        // Purchased wins over free when the read type is chosen. For example, a free episode that
        // is also purchased opens as REREAD. A free episode that is not purchased opens as FREE.
        // An episode that is only rereadable falls through to REREAD.
        return (isFree || canReread || hasPurchased).let { canDirectReading ->
            when {
                canDirectReading -> FreemiumViewerParams(
                    key = key,
                    episodeNumber = episodeNumber,
                    episodeTitle = episodeTitle,
                    readType = when {
                        hasPurchased -> FreemiumComicReadType.REREAD
                        isFree -> FreemiumComicReadType.FREE
                        else -> FreemiumComicReadType.REREAD
                    },
                    canShowAd = canShowAd,
                )
                else -> null
            }
        }
    }

    /**
     * The revenue model picks which ComicReadConfirmation subtype is produced. Each branch
     * forwards every combined value to the outer collector, so the UI gets a new model whenever
     * any source changes.
     */
    fun createReadConfirmationUiModel(
        key: String,
        bookTitle: String,
        episodeNumber: Int,
        publisher: String,
        revenueModelType: RevenueModelType?,
        episodeType: FreemiumComicEpisodeType?,
        episodeTitle: String,
        episodeShortTitle: String,
        episodeCoinCount: Int,
        episodePurchaseCoinCount: Int,
        maxTicketMovieCount: Int,
        promotionPointBackEvent: PromotionPointBackEvent?,
        availablePromotionPointBackEvents: Boolean,
        rentalAvailable: Boolean,
        purchasable: Boolean,
        availablePremiumTicket: Boolean,
        availableSavingTimeItem: Boolean,
    ): Flow<ComicReadConfirmation> = flow {
        // A null revenue model emits nothing, so the returned flow completes empty.
        when (revenueModelType) {
            null -> {
                // 表示しない
            }
            // combine waits until each of its three sources has emitted once; after that, any
            // change in coins, points or point-back produces a new SellComic.
            RevenueModelType.SELL -> {
                // The combined flow is collected into this flow's own collector, which keeps the
                // outer flow suspended for as long as its sources stay active.
                combine(
                    userService.getTotalCoinCount().asFlow(),
                    userService.getPointCount(),
                    createPointBackPercentage(
                        key = key,
                        promotionPointBackEvent = promotionPointBackEvent,
                        availablePromotionPointBackEvents = availablePromotionPointBackEvents,
                    )
                ) { totalCoinCount, pointCount, promotionPointBackPercentage ->
                    Triple(totalCoinCount, pointCount, promotionPointBackPercentage)
                }
                    .map { (totalCoinCount, pointCount, promotionPointBackPercentage) ->
                        ComicReadConfirmation.SellComic(
                            key = key,
                            episodeNumber = episodeNumber,
                            shortTitle = episodeShortTitle,
                            title = episodeTitle,
                            coinCount = totalCoinCount,
                            needCoinCount = episodeCoinCount,
                            needPurchaseCoinCount = episodePurchaseCoinCount,
                            bookTitle = bookTitle,
                            pointCount = pointCount,
                            pointBackPercentage = promotionPointBackPercentage,
                            rentalAvailable = rentalAvailable,
                            purchasable = purchasable,
                        )
                    }.collect(this)
            }
            // Six sources are combined without a transform and then destructured in argument
            // order, so the lambda's parameter order must match the order of the sources.
            RevenueModelType.TICKET -> {
                // The daily-bonus button is shown only when either item flag is on and the
                // observed daily bonus count is above zero; for example, a count of 0 hides it
                // even when a premium ticket is available.
                combine(
                    createCmButtonUiStateFlowForTicket(
                        key = key,
                        episodeType = episodeType,
                        maxMovieCount = maxTicketMovieCount,
                    ),
                    userService.getTotalCoinCount().asFlow(),
                    userService.getPointCount(),
                    createPointBackPercentage(
                        key = key,
                        promotionPointBackEvent = promotionPointBackEvent,
                        availablePromotionPointBackEvents = availablePromotionPointBackEvents,
                    ),
                    premiumTicketService.fetchLocalPremiumTicketCountAsFlow(),
                    dailyBonusMovieService.observeDailyBonusMovieCount(),
                ).map { (cmButtonUiState, totalCoinCount, pointCount, promotionPointBack, premiumTicketCount, dailyBonusMovieCount) ->
                    val recoverAt = ticketService.findTicketRecoverAt(key).first()
                    // The recovery time is read once for each combined emission through first()
                    // and is not observed itself. A change to it therefore appears only when some
                    // other source emits.
                    ComicReadConfirmation.TicketComic(
                        key = key,
                        episodeNumber = episodeNumber,
                        shortTitle = episodeShortTitle,
                        title = episodeTitle,
                        coinCount = totalCoinCount,
                        needCoinCount = episodeCoinCount,
                        needPurchaseCoinCount = episodePurchaseCoinCount,
                        bookTitle = bookTitle,
                        pointCount = pointCount,
                        pointBackPercentage = promotionPointBack,
                        rentalAvailable = rentalAvailable,
                        purchasable = purchasable,
                        publisher = publisher,
                        episodeType = episodeType,
                        ticketStatus = when {
                            // No recovery time means the ticket is treated as already recovered.
                            recoverAt == null -> ComicReadConfirmation.TicketComic.TicketStatus.Recovered
                            // A recovery time at or before the current clock also counts as
                            // recovered; a later time becomes Recovering with that timestamp. The
                            // status is fixed when the model is built and is not refreshed as time
                            // passes.
                            recoverAt <= System.currentTimeMillis() -> ComicReadConfirmation.TicketComic.TicketStatus.Recovered
                            else -> ComicReadConfirmation.TicketComic.TicketStatus.Recovering(ticketRecoverAt = recoverAt)
                        },
                        cmButtonUiState = cmButtonUiState,
                        maxCmCount = maxTicketMovieCount,
                        premiumTicket = PremiumTicket(
                            isAvailable = availablePremiumTicket,
                            itemCount = premiumTicketCount,
                        ),
                        showDailyBonusButton = (
                                /** そもそも残り1個以上の状態か*/
                                (availablePremiumTicket || availableSavingTimeItem) && dailyBonusMovieCount > 0
                                )
                    )
                }.collect(this)
            }
            // Eight sources are combined and destructured by position, so adding or reordering a
            // source means changing both lists together. isCoinTypeEpisode is true only for COIN
            // episodes, and a null type gives false.
            RevenueModelType.MEDAL -> {
                // As in the other branches, no MedalComic is emitted until all eight sources have
                // produced a first value.
                combine(
                    createCmButtonUiStateFlowForMedal(
                        episodeType = episodeType,
                    ),
                    userService.getFreeMedalCount().asFlow(),
                    userService.getTotalCoinCount().asFlow(),
                    userService.getSpMedalCount().asFlow(),
                    bonusMedalService.findBonusMedalCount(key = key),
                    userService.getPointCount(),
                    createPointBackPercentage(
                        key = key,
                        promotionPointBackEvent = promotionPointBackEvent,
                        availablePromotionPointBackEvents = availablePromotionPointBackEvents,
                    ),
                    loginBonusRewardService.availableLoginBonusCount(),
                ).map { (cmButtonUiState, freeMedalCount, totalCoinCount, spMedalCount, bonusMedalCount, pointCount, promotionPointBack, availableLoginBonusCount) ->
                    ComicReadConfirmation.MedalComic(
                        key = key,
                        episodeNumber = episodeNumber,
                        shortTitle = episodeShortTitle,
                        title = episodeTitle,
                        coinCount = totalCoinCount,
                        needCoinCount = episodeCoinCount,
                        needPurchaseCoinCount = episodePurchaseCoinCount,
                        bookTitle = bookTitle,
                        pointCount = pointCount,
                        pointBackPercentage = promotionPointBack,
                        rentalAvailable = rentalAvailable,
                        purchasable = purchasable,
                        publisher = publisher,
                        isCoinTypeEpisode = episodeType == FreemiumComicEpisodeType.COIN,
                        freeMedalCount = freeMedalCount,
                        spMedalCount = spMedalCount,
                        bonusMedalCount = bonusMedalCount,
                        cmButtonUiState = cmButtonUiState,
                        availableLoginBonusCount = availableLoginBonusCount,
                    )
                }.collect(this)
            }
        }
    }
}
