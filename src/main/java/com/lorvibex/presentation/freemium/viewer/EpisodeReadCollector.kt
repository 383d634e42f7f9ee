/*
 * Loads the current episode's detail each time a Unit is emitted and marks it read on the first
 * run only. It then publishes a reading method and the entity into the two shared state flows. The
 * boolean "read_episode" in savedStateHandle is the shared guard: while it is absent or false, the
 * read, notification cancel, analytics, mission, topic and bonus-medal steps run, and afterwards
 * it is set true so later emissions skip them. Any non-cancellation failure ends in
 * viewModel.handleReadEpisodeError.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.domain.exception.freemium.FindEpisodeDetailException
import com.lorvibex.domain.service.FreemiumComicReadType
import com.lorvibex.domain.service.HomeUpdatedComicHistoryService
import com.lorvibex.utils.analytics.ReadingMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class EpisodeReadCollector(
    private val viewModel: FreemiumViewerViewModel,
    private val homeUpdatedComicHistoryService: HomeUpdatedComicHistoryService,
    private val readingMethodFlow: MutableStateFlow<ReadingMethod?>,
    private val mutableEntityFlow: MutableStateFlow<FreemiumEpisodeDetailEntity?>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        try {
            val entity = try {
                // The !! makes a null result a NullPointerException, so a missing episode takes
                // the same path as a failed lookup.
                viewModel.viewerService.findEpisodeDetail(
                    bookTitleId = viewModel.params.key,
                    episodeId = viewModel.params.episodeNumber
                )!!
            } catch (e: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine is not reported as a load
                // error.
                if (e is CancellationException) throw e
                // Any other failure from findEpisodeDetail is replaced by FindEpisodeDetailException
                // without its cause, then caught by the outer catch and passed to
                // handleReadEpisodeError.
                throw FindEpisodeDetailException()
            }
            viewModel.firstReadMission = entity.firstReadMission
            // A missing key counts as not yet read, so a fresh screen performs the full read.
            val restored = viewModel.savedStateHandle.get<Boolean>("read_episode") ?: false
            if (!restored) {
                // This is looked up before readEpisode runs and is used only as isUpdatedComic in
                // the analytics event.
                val exists = homeUpdatedComicHistoryService.existsInUpdatedComicHistory(entity.key)

                viewModel.viewerService.readEpisode(
                    ep = entity,
                    readType = viewModel.params.readType,
                    coinCount = viewModel.params.coinCount,
                    pointCount = viewModel.params.pointCount,
                    eventId = viewModel.params.eventId
                )
                viewModel.freemiumReadLaterNotificationService.cancelReadLaterNotification(viewModel.params.key)

                val eligibleBonusMedal = viewModel.createBonusMedalReceivableDialogUiState(viewModel.params.key)
                viewModel.sendReadEpisodeEvent(
                    ep = entity,
                    readType = viewModel.params.readType,
                    isUpdatedComic = exists,
                    eligibleBonusMedal = eligibleBonusMedal,
                    coin = viewModel.params.coinCount,
                    point = viewModel.params.pointCount
                )
                viewModel.getAchievableComebackMissionStep()

                viewModel.subscribeFirebaseTopic(entity)

                // The key is recorded only for bonus-medal reads; every other read type leaves
                // keyOfLastReadByBonusMedal unchanged.
                if (viewModel.params.readType == FreemiumComicReadType.BONUS_MEDAL) {
                    viewModel.bonusMedalService.keyOfLastReadByBonusMedal = viewModel.params.key

                }
            }

            // 既読処理終了のフラグを立てる
            viewModel.savedStateHandle["read_episode"] = true

            // The restored flag is passed on, so a read skipped because of saved state can map to
            // a different reading method.
            readingMethodFlow.value = viewModel.asReadingMethod(viewModel.getRevenueModelType(entity), restored)

            // The entity is published last, so an observer that reacts to it finds
            // readingMethodFlow already updated.
            mutableEntityFlow.value = entity
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // If readEpisode throws, the flag and both flows stay unset, so the next emission
            // retries the whole read.
            viewModel.handleReadEpisodeError(e)
        }
    }
}
