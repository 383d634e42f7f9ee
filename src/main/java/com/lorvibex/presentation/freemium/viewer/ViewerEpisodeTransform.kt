/*
 * Builds the viewer's stream of UI states for one loaded episode. The invoke operator first runs
 * one-off suspend lookups: the last page, whether the next episode can be shelved, point-back
 * eligibility, mission progress and opened messages. It may also send a coin-use event. It then
 * builds a footer flow that rebuilds the footer when the view-time trigger, the bonus medal count
 * or the local premium ticket count changes. It emits one UI state into the collector for each
 * footer value, and all service access goes through the passed-in view model.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.data.entity.v2.RecommendMedalBookTitleEntity
import com.lorvibex.domain.model.RecentBrowsedBook
import com.lorvibex.domain.service.FreemiumComicReadType
import com.lorvibex.library.Tuple
import com.lorvibex.presentation.freemium.common.PremiumTicket
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModelCreator
import com.lorvibex.utils.analytics.ReadingMethod
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Turns one loaded episode into the stream of viewer UI models, including its footer.
 */
class ViewerEpisodeTransform(
    private val viewModel: FreemiumViewerViewModel,
) {
    /**
     * Suspends for as long as the footer flow runs, because emitAll collects it into the
     * collector. The values computed before the footer flow stay fixed for every emitted state.
     */
    suspend operator fun invoke(
        collector: FlowCollector<FreemiumViewerUiState>,
        value: Tuple.Quadruple<FreemiumEpisodeDetailEntity, List<RecommendMedalBookTitleEntity>, ReadingMethod?, List<RecentBrowsedBook>>,
    ) {
        // The quadruple is destructured in order: episode detail, recommended titles, reading
        // method and recently browsed books.
        val (entity, episodes, readingMethod, webToons) = value

        // Webtoon episodes always start at page 0. For page-based episodes, a null result also
        // falls back to 0.
        val finalPage = if (entity.webtoon) {
            0
        } else {
            // Any exception thrown by the lookup becomes 0 instead of failing the whole stream.
            kotlin.runCatching {
                viewModel.viewerService.findLastPageNumber(
                    bookTitleId = entity.key,
                    episodeId = entity.episodeNumber,
                ) ?: 0
            }.getOrDefault(0)
        }
        // False when there is no next episode. Otherwise true if the episode can be reread, and
        // the purchase check runs only when that first check returns false.
        val nextEpisodeCanInBookshelf = when (entity.nextEpisode?.episodeNumber) {
            null -> false
            else -> if (viewModel.readConfirmationService.canRereadEpisode(
                    titleId = entity.key,
                    episodeDisplayNo = entity.nextEpisode!!.episodeNumber,
                )
            ) {
                // 解放済だったら本棚に入れられる
                true
            } else {
                // 購入済だったら本棚に入れられる
                viewModel.readConfirmationService.hasPurchasedEpisode(
                    titleId = entity.key,
                    episodeDisplayNo = entity.nextEpisode!!.episodeNumber,
                )
            }
        }
        // The event id is null when the episode has no point-back event. A null result, or a null
        // result field, counts as not available.
        val entryPointBackTarget = viewModel.promotionPointBackEventRepository.checkPointBackEventEntry(
            eventNo = entity.promotionPointBackEvent?.id,
            code = entity.key,
        )
        val availablePointBack = entryPointBackTarget?.result ?: false

        // The coin-use event is sent only for COIN or PURCHASE reads. When point-back is
        // available, forceSend is set.
        if (viewModel.params.readType == FreemiumComicReadType.COIN || viewModel.params.readType == FreemiumComicReadType.PURCHASE) {
            viewModel.sendCoinUseEvent(
                entity = entity,
                coinUseCount = viewModel.params.coinCount,
                pointUseCount = viewModel.params.pointCount,
                forceSend = availablePointBack,
            )
        }

        // The current wall-clock time is read once per invoke, so the mission task does not follow
        // later time changes.
        val missionTask = viewModel.missionService.progressingMissionTask(
            now = System.currentTimeMillis(),
            bookTitleKey = entity.key,
            currentEpisodeNumber = entity.episodeNumber,
        )
        val messageList = viewModel.viewerOpenedMessageList(
            firstReadMission = entity.firstReadMission,
            progressingMissionTask = missionTask,
        )

        // A webtoon with no next episode gets a single null footer, so exactly one UI state is
        // emitted.
        val footerUiModelFlow = if (entity.webtoon && entity.nextEpisode == null) {
            flowOf(null)
        } else {
            // combine emits only after all three flows have emitted, and onStart makes the time
            // flow emit at once. For example, if the ticket count goes from 2 to 3, a new triple
            // with the latest time and medal values is built. flatMapLatest then drops the footer
            // still being built from the older triple.
            combine(
                // Current time, taken at start and whenever the next episode changes to ticket reading
                viewModel.changeToTicketAtFlow(entity.nextEpisode)
                    .onStart { emit(Unit) }
                    .map { System.currentTimeMillis() },
                viewModel.bonusMedalService.findBonusMedalCount(entity.key),
                viewModel.premiumTicketService.fetchLocalPremiumTicketCountAsFlow(),
            ) { lastViewTime, medals, tickets -> Triple(lastViewTime, medals, tickets) }
                .flatMapLatest { (lastViewTime, medals, tickets) ->
                    viewModel.footerUiModelCreator.create(
                        key = entity.key,
                        type = viewModel.getRevenueModelType(entity),
                        hasReadSomeEpisodes = true, // guess: the viewer has an episode open
                        nextEpisodeInfo = entity.nextEpisode?.let {
                            // isPreRead is checked against the time of the latest trigger, so it
                            // can change after changeToTicketAtFlow fires.
                            FreemiumComicFooterUiModelCreator.NextEpisodeInfo(
                                episodeNumber = it.episodeNumber,
                                episodeTitle = it.episodeTitle,
                                shortTitle = it.shortTitle,
                                isPreRead = viewModel.isPreRead(it, lastViewTime),
                            )
                        },
                        bonusMedalCount = medals,
                        pointBackPercentage = if (availablePointBack) {
                            // Set only when the point-back check succeeded. It is still null if
                            // the episode has no point-back event.
                            entity.promotionPointBackEvent?.pointBackPercentage
                        } else {
                            null
                        },
                        premiumTicket = PremiumTicket(
                            itemCount = tickets,
                            isAvailable = entity.ticketModel?.premiumTicketAvailable == true,
                        )
                    )
                }
        }

        // Each footer value, including the single null one, maps to one full UI state.
        // availablePointBack also sets isPreviewed.
        collector.emitAll(
            footerUiModelFlow.map { footerUiModel ->
                viewModel.createUiState(
                    freemiumEpisodeDetailEntity = entity,
                    nextPage = finalPage,
                    footerUiModel = footerUiModel,
                    recommendedBookEntities = episodes,
                    readingMethod = readingMethod,
                    isRepeat = nextEpisodeCanInBookshelf, // guess: pairs the decompiled "can shelf" flag with isRepeat
                    isPreviewed = availablePointBack,
                    missionTask = missionTask,
                    viewerMessageTypes = messageList,
                    recentBrowsedBooks = webToons,
                )

            },
        )
    }
}
